/*
 * Parses a community explore response and hands its first orders to the caller as a home floor.
 * While the wrapper is not destroyed, a null body, a parse exception or a non-success result is
 * reported through wrapper.failure; a non-success result carries the server code and message. A
 * success result keeps up to five orders from communityRecommendOrderList. It wraps them in
 * CommunityExploreData inside a HomeFloorEntity typed COMMUNITY_SECOND_TAB and passes that to
 * onSuccess. When no orders are kept, onEmpty gets a fixed message instead.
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
import com.zalleren.android.business.communityv2.CommunityExploreData
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class CommunityDataResultCallback(
    private val wrapper: LitbRequestWrapper,
    private val onSuccess: (HomeFloorEntity) -> Unit,
    private val onEmpty: (String) -> Unit
) : RequestResultCallback {
    override fun onResponse(result: JSONObject?) {
        // A destroyed wrapper drops the response entirely, and no callback of any kind is invoked.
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
                    object : TypeToken<BaseResultEntity<CommunityExploreData>>() {}.type
                val entity: BaseResultEntity<CommunityExploreData> =
                    gson.fromJson(result.toString(), resultType)
                wrapper.chuckHttpLog(entity)
                if (TextUtils.equals(entity.result, "success")) {
                    val itemData = entity.info
                    // A null info or a null list counts as zero orders, so it ends in onEmpty
                    // rather than in a failure.
                    val dtoList = itemData?.communityRecommendOrderList?.size ?: 0
                    val ordertPoducts = ArrayList<CommunityExploreData.OrderProductDto>()
                    // At most the first five orders are shown
                    val range = minOf(dtoList, 5)
                    // Example: eight orders give range 5, which copies indices 0 to 4; null
                    // entries are skipped, so fewer than five may be kept.
                    for (index in 0 until range) {
                        itemData?.communityRecommendOrderList?.getOrNull(index)?.let {
                            ordertPoducts.add(it)
                        }
                    }
                    if (ordertPoducts.isNotEmpty()) {
                        val data = CommunityExploreData(
                            ordertPoducts
                        )
                        val homeFloorEntity = HomeFloorEntity()
                        homeFloorEntity.type = HomeLayoutType.COMMUNITY_SECOND_TAB.layoutType
                        homeFloorEntity.otherData = data
                        onSuccess(homeFloorEntity)
                    } else {
                        onEmpty("community Explore Order is Empty")
                    }
                } else {
                    // The server code defaults to -1 and the message to a generic text when they
                    // are absent, as in the null-body case.
                    val exception = HttpException(
                        entity.code ?: -1, entity.errorMsg ?: "An unknown error"
                    )
                    LogUtils.printException(exception)
                    wrapper.failure(LitbError.wrap(exception, LitbResponse.error<Any>()))
                }
            } catch (e: Exception) {
                // Any exception from parsing, or from the onSuccess or onEmpty callbacks, lands
                // here and is reported as a failure.
                wrapper.failure(LitbError.wrap(e, LitbResponse.error<Any>()))
            }
        }
    }
}
