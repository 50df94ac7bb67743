/*
 * Emits a loading state, performs the add-to-cart request on the IO dispatcher, and parses the raw
 * JSON into a typed result. On success it fires the adjust event, the add-to-cart track and the
 * ads report from the repo's track model and the params, and then emits the cart info. Otherwise
 * it emits a generic error. Request, session check and parsing all run inside runCatching, so
 * their failures become a null entity. Tracking and emits run outside it, under the outer try.
 */
package com.zalleren.android.business.product.services

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.analytics.report.W2AAdsReportService
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.api.LitbVelaRequestWrapper
import com.zalleren.android.business.product.ProductDetailTrackHelper
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.request.HttpManager
import com.zalleren.android.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the add-to-cart result on success (with tracking) or an error otherwise.
 */
internal suspend fun FlowCollector<Resource<ProductAddCartEntity>>.emitProductAddToCart(
    wrapper: LitbVelaRequestWrapper,
    repo: ProductCombineSaleRepo,
    params: ProductAddCartParams
) {
    try {
        emit(Resource.loading(null))

        val entity: BaseResultEntity<ProductAddCartEntity>? = runCatching {
            withContext(Dispatchers.IO) {
                val method = LitbServiceMethod.GET
                val result = if (method == LitbServiceMethod.GET) {
                    HttpManager.getInstance().syncGet(wrapper)
                } else {
                    HttpManager.getInstance().syncPostWithBody(wrapper)
                }
                // optString is read from the raw response before parsing, and a null result yields
                // an empty message, so the session check works even when Gson later fails.
                val errorMsg = result?.optString("error_msg") ?: ""
                if (AppUtil.matchInvalidSessionKey(errorMsg)) {
                    LogUtils.d("RequestResultCallback matchInvalidSessionKey = true")
                    LogUtils.d("RequestResultCallback result.errorMsg = ${result?.optString("error_msg")}")
                    AppUtil.logOff()
                }
                // The type is built at runtime as BaseResultEntity<ProductAddCartEntity>, because
                // the generic argument would otherwise be lost. A malformed body throws here and
                // ends as a null entity through runCatching.
                val body = Gson().fromJson(
                    result?.toString() ?: "",
                    TypeToken.getParameterized(
                        BaseResultEntity::class.java,
                        object : TypeToken<ProductAddCartEntity>() {}.type
                    ).type
                ) as BaseResultEntity<ProductAddCartEntity>?
                wrapper.chuckHttpLog(body)
                // The parsed body is returned even when the session was invalid, so its own
                // isSuccess decides the outcome.
                body
            }
        }.onFailure {
            LogUtils.printException(it)
        }.getOrNull()

        // Tracking runs only on success and before the success emit. If any of these three calls
        // throws, success is never emitted, and the outer catch emits an error instead.
        if (entity?.isSuccess == true) {
            ProductDetailTrackHelper.trackAdjustEvent("faqkss", repo.trackModel)
            ProductDetailTrackHelper.trackAddToCart(repo.trackModel)
            W2AAdsReportService.reportAddCart(params)
            emit(Resource.success(entity.info))
        } else {
            // The underlying failure, if any, was only logged, so collectors get this fixed
            // message.
            emit(Resource.error(Throwable("网络请求失败"), null))
        }
    } catch (e: Exception) {
        // This catches exceptions from the tracking calls or from emit, which the inner
        // runCatching does not cover, and reports them as an error carrying the actual exception.
        LogUtils.printException(e)
        emit(Resource.error(e, null))
    }
}
