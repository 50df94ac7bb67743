/*
 * Sends an HTTP request for overseas SKU data and parses the reply into
 * BaseResultEntity<ProductOverseaSkuEntity>, with no catching, so request or parse exceptions
 * reach the caller.
 */
package com.zalleren.android.business.product.services

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.request.HttpManager

internal fun fetchItemsOverseaSkuSync(
    method: LitbServiceMethod,
    request: LitbRequestWrapper,
    owner: LitbRequestWrapper
): BaseResultEntity<ProductOverseaSkuEntity>? {
    // GET uses syncGet, and every other method goes through syncPostWithBody.
    val result = when (method) {
        LitbServiceMethod.GET -> {
            HttpManager.getInstance().syncGet(request)
        }
        else -> {
            HttpManager.getInstance().syncPostWithBody(request)
        }
    }

    val data = Gson().fromJson<BaseResultEntity<ProductOverseaSkuEntity>>(
        result?.toString() ?: "",
        TypeToken.getParameterized(BaseResultEntity::class.java, object : TypeToken<ProductOverseaSkuEntity>() {}.type).type)
    // The parsed result, possibly null, is logged through owner rather than request.
    owner.chuckHttpLog(data)
    return data
}
