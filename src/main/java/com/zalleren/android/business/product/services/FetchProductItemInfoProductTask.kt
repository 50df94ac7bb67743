/*
 * Sends one product request through HttpManager, using syncGet for GET and syncPostWithBody for
 * any other method, and parses the JSON into a BaseResultEntity of ProductDetailEntity. Unlike the
 * detail task, it never reads error_msg and never logs off. The parsed entity, which may be null,
 * goes to runCatchingWrapper.chuckHttpLog before it is returned.
 */
package com.zalleren.android.business.product.services

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.ProductDetailEntity
import com.zalleren.android.request.HttpManager

/**
 * @ Description: 请求商品详情数据
 */
internal class FetchProductItemInfoProductTask(
    private val method: LitbServiceMethod,
    private val wrapper: LitbRequestWrapper,
    private val runCatchingWrapper: LitbRequestWrapper
) {

    operator fun invoke(): BaseResultEntity<ProductDetailEntity>? {
        val jsonObject = if (method == LitbServiceMethod.GET) {
            HttpManager.getInstance().syncGet(wrapper)
        } else {
            HttpManager.getInstance().syncPostWithBody(wrapper)
        };
        val gson = Gson()
        val jsonStr = jsonObject?.toString() ?: ""
        // getParameterized builds the full generic type at runtime because BaseResultEntity's type
        // argument is erased; without it, Gson could not build ProductDetailEntity for the
        // payload.
        val resultEntity = gson.fromJson<BaseResultEntity<ProductDetailEntity>>(
            jsonStr,
            TypeToken.getParameterized(
                BaseResultEntity::class.java,
                object : TypeToken<ProductDetailEntity>() {}.getType()
            ).getType()
        )
        runCatchingWrapper.chuckHttpLog(resultEntity)

        return resultEntity
    }

}
