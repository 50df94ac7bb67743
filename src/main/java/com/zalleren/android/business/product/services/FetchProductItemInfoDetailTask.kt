/*
 * Sends one product-detail request through HttpManager, as a GET or as a POST with body depending
 * on the method passed in, and parses the returned JSON into a BaseResultEntity of
 * ProductDetailItemEntity. Before parsing, it reads error_msg, and when
 * AppUtil.matchInvalidSessionKey accepts it, it logs the message and calls AppUtil.logOff. The
 * parsed result, null included, is passed to runCatchingWrapper.chuckHttpLog and then returned.
 */
package com.zalleren.android.business.product.services

import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.api.LitbVelaRequestWrapper
import com.zalleren.android.entity.product.ProductDetailItemEntity
import com.zalleren.android.request.HttpManager
import com.zalleren.android.util.AppUtil

/**
 * @ Description: 请求商品详情数据
 */
internal class FetchProductItemInfoDetailTask(
    private val method: LitbServiceMethod,
    private val wrapper: LitbVelaRequestWrapper,
    private val runCatchingWrapper: LitbVelaRequestWrapper
) {
    operator fun invoke(): BaseResultEntity<ProductDetailItemEntity>? {
        // Any method other than GET, not only POST, takes the syncPostWithBody branch.
        val jsonObject = if (method == LitbServiceMethod.GET) {
            HttpManager.getInstance().syncGet(wrapper)
        } else {
            HttpManager.getInstance().syncPostWithBody(wrapper)
        }
        // When there is no response object, the message falls back to an empty string, so the
        // check below runs instead of failing.
        val errorMsg = jsonObject?.optString("error_msg") ?: ""
        if (AppUtil.matchInvalidSessionKey(errorMsg)) {
            LogUtils.d("RequestResultCallback matchInvalidSessionKey = true")
            LogUtils.d("RequestResultCallback result.errorMsg = ${jsonObject?.optString("error_msg")}")
            // Logging off does not end the method: the same response is still parsed, logged and
            // returned below.
            AppUtil.logOff()
        }
        val gson = Gson()
        val jsonStr = jsonObject?.toString() ?: ""
        // Gson returns null for an empty body, so the result is nullable
        val resultEntity = gson.fromJson<BaseResultEntity<ProductDetailItemEntity>>(
            jsonStr,
            TypeToken.getParameterized(
                BaseResultEntity::class.java,
                object : TypeToken<ProductDetailItemEntity>() {}.getType()
            ).getType()
        )
        runCatchingWrapper.chuckHttpLog(resultEntity)

        return resultEntity
    }
}
