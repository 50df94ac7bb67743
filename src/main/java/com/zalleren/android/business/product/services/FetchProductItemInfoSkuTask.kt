/*
 * Sends one sku-related request, as a GET or as a POST with body, and parses the JSON into a
 * BaseResultEntity of OrderDeliverySkuEntity. The parsed entity, null included, is handed to
 * runCatchingWrapper.chuckHttpLog and then returned to the caller.
 */
package com.zalleren.android.business.product.services

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.OrderDeliverySkuEntity
import com.zalleren.android.request.HttpManager

/**
 * @ Description: 请求sku相关数据
 */
internal class FetchProductItemInfoSkuTask(
    private val method: LitbServiceMethod,
    private val wrapper: LitbRequestWrapper,
    private val runCatchingWrapper: LitbRequestWrapper
) {
    operator fun invoke(): BaseResultEntity<OrderDeliverySkuEntity>? {
        val jsonObject = if (method == LitbServiceMethod.GET) {
            HttpManager.getInstance().syncGet(wrapper)
        } else {
            HttpManager.getInstance().syncPostWithBody(wrapper)
        }
        val gson = Gson()
        val jsonStr = jsonObject?.toString() ?: ""
        // Malformed JSON makes Gson throw here, and nothing in this method catches it, so the
        // exception reaches the caller.
        val resultEntity = gson.fromJson<BaseResultEntity<OrderDeliverySkuEntity>>(
            jsonStr,
            TypeToken.getParameterized(
                BaseResultEntity::class.java,
                object : TypeToken<OrderDeliverySkuEntity>() {}.getType()
            ).getType()
        )
        // chuckHttpLog is called with whatever parsing produced, including null when there was no
        // response.
        runCatchingWrapper.chuckHttpLog(resultEntity)

        return resultEntity
    }
}
