/*
 * Sends one sku validation request, as a GET or as a POST with body, and parses the JSON into a
 * BaseResultEntity of ProductSkuValidationEntity. FetchProductItemPriceFlow calls it with GET and
 * passes the same wrapper for both parameters. The parsed entity, null included, is passed to
 * runCatchingWrapper.chuckHttpLog before it is returned.
 */
package com.zalleren.android.business.product.services

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.ProductSkuValidationEntity
import com.zalleren.android.request.HttpManager

/**
 * @ Description: 请求sku是否可用
 */
internal class FetchProductItemPriceTask(
    private val method: LitbServiceMethod,
    private val wrapper: LitbRequestWrapper,
    private val runCatchingWrapper: LitbRequestWrapper
) {
    operator fun invoke(): BaseResultEntity<ProductSkuValidationEntity>? {
        val jsonObject = if (method == LitbServiceMethod.GET) {
            // Any method other than GET, not only POST, uses syncPostWithBody.
            HttpManager.getInstance().syncGet(wrapper)
        } else {
            HttpManager.getInstance().syncPostWithBody(wrapper)
        }
        val gson = Gson()
        val jsonStr = jsonObject?.toString() ?: ""
        val resultEntity = gson.fromJson<BaseResultEntity<ProductSkuValidationEntity>>(
            jsonStr,
            TypeToken.getParameterized(
                BaseResultEntity::class.java,
                object : TypeToken<ProductSkuValidationEntity>() {}.getType()
            ).getType()
        )
        runCatchingWrapper.chuckHttpLog(resultEntity)

        // A null here is an expected outcome; FetchProductItemPriceFlow turns it into an error
        // resource.
        return resultEntity
    }
}
