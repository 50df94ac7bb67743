/*
 * Parses a personal recommendation page and delivers its products either merged with aggregate
 * entries or as a plain list. On success the current agg goes to onCurrentAgg first, then the list
 * is built and delivered, then the parsed info is saved through request.saveEngineIds. Merging
 * happens only when shouldMerge is set and aggs is non-empty; otherwise onPlain gets the total and
 * the items. Null bodies, non-success results and exceptions, including those thrown by the
 * callbacks, go to wrapper.failure.
 */
package com.zalleren.android.business.home

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbResponse
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.AggType
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomePersonalRecommendEntity
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class PersonalRecommendResultCallback(
    private val wrapper: LitbRequestWrapper,
    private val onCurrentAgg: ((AggEntity) -> Unit)?,
    private val shouldMerge: Boolean,
    private val onMerged: (Pair<Int, List<MultiItemEntity>>) -> Unit,
    private val onPlain: (Pair<Int, List<HomeProductEntity>>) -> Unit,
    private val request: HomeRequest,
) :
    RequestResultCallback {
    override fun onResponse(result: JSONObject?) {
        if (!wrapper.isDestroy) {
            if (result == null) {
                val error = HttpException(-1, "An unknown error")
                wrapper.failure(LitbError.wrap(error, LitbResponse.error<Any>()))
                return
            }
            try {
                val gson = GsonUtils.getGsonInstance()
                @Suppress("UNCHECKED_CAST")
                val resultType =
                    object : TypeToken<BaseResultEntity<HomePersonalRecommendEntity>>() {}.type
                val entity: BaseResultEntity<HomePersonalRecommendEntity> =
                    gson.fromJson(result.toString(), resultType)
                wrapper.chuckHttpLog(entity)
                if (TextUtils.equals(entity.result, "success")) {
                    val items = entity.info
                    // This runs before the lists are read; it is skipped when there is no current agg.
                    items?.currentAgg?.let { agg -> onCurrentAgg?.invoke(agg) }
                    // A null info skips both onMerged and onPlain, so a success with no body
                    // delivers nothing.
                    items?.let { info ->
                        if (shouldMerge && (info.aggs?.size ?: 0) > 0) {
                            val aggDataList: MutableList<MultiItemEntity> = ArrayList()
                            // Products go in first, so each agg is inserted relative to the
                            // product list.
                            info.items?.let { aggDataList.addAll(it) }
                            info.aggs?.let { list ->
                                list.forEach {
                                    // Aggs whose dtype is null or not a known AggType are dropped.
                                    if (AggType.contains(it.dtype ?: "")) {
                                        // Example: with items [a,b,c], an agg at pos 1 is inserted
                                        // at b's current index, giving [a,agg,b,c]. An agg at pos
                                        // 3 or more is appended at the end.
                                        if ((info.items?.size ?: 0) > it.pos) {
                                            info.items?.get(it.pos)?.let { t
                                                -> aggDataList.add(aggDataList.indexOf(t), it)
                                            }
                                        } else {
                                            aggDataList.add(it)
                                        }
                                    }
                                }
                            }
                            // total defaults to 0 when the server omits it.
                            onMerged(Pair(info.total ?: 0, aggDataList))
                        } else {
                            onPlain(Pair(info.total ?: 0, info.items ?: emptyList()))
                        }
                    }
                    // Runs after delivery, so engine ids are saved only on success with a non-null
                    // info.
                    items?.let { request.saveEngineIds(it) }
                } else {
                    val exception = HttpException(
                        entity.code ?: -1, entity.errorMsg ?: "An unknown error"
                    )
                    LogUtils.printException(exception)
                    wrapper.failure(LitbError.wrap(exception, LitbResponse.error<Any>()))
                }
            } catch (e: Exception) {
                wrapper.failure(LitbError.wrap(e, LitbResponse.error<Any>()))
            }
        }
    }
}
