/*
 * Parses a recommendation response for key and, when the request still needs a refresh, delivers
 * the products. With aggregate entries, the products merged with the known aggs go to onRefreshed;
 * with none, the plain products go to onEmpty. Unlike PersonalRecommendResultCallback, merging
 * does not depend on a flag, and no current agg or engine ids are handled. Null bodies,
 * non-success results and exceptions, including any thrown by the callbacks, are reported through
 * wrapper.failure. A destroyed wrapper ignores the response.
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
import com.zalleren.android.entity.home.AggType
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomePersonalRecommendEntity
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class RecommendResultCallback(
    private val wrapper: LitbRequestWrapper,
    private val request: HomeRequest,
    private val key: String,
    private val onRefreshed: (Pair<Int, List<MultiItemEntity>>) -> Unit,
    private val onEmpty: (Pair<Int, List<HomeProductEntity>>) -> Unit,
) : RequestResultCallback {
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
                    // A false needRefresh drops the result without calling any callback or
                    // failure.
                    if (request.needRefresh(key)) {
                        // The choice of onEmpty depends on missing aggs, not missing products, so
                        // onEmpty can still receive a full product list.
                        if ((items?.aggs?.size ?: 0) > 0) {
                            val aggDataList: MutableList<MultiItemEntity> = ArrayList()
                            items?.items?.let { aggDataList.addAll(it) }
                            items?.aggs?.forEach {
                                if (AggType.contains(it.dtype ?: "")) {
                                    // Each agg goes in at the current index of the product at its
                                    // pos, so earlier inserts shift later ones. For items [a,b]
                                    // with agg x at pos 0 and agg y at pos 1, the result is
                                    // [x,a,y,b].
                                    if ((items.items?.size ?: 0) > it.pos) {
                                        items.items?.get(it.pos)?.let { t ->
                                            aggDataList.add(aggDataList.indexOf(t), it)
                                        }
                                    } else {
                                        aggDataList.add(it)
                                    }
                                }
                            }
                            // total falls back to 0 when it is absent.
                            onRefreshed(Pair(items?.total ?: 0, aggDataList))
                        } else {
                            onEmpty(Pair(items?.total ?: 0, items?.items ?: emptyList()))
                        }
                    }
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
