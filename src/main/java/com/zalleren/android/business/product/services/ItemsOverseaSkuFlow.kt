/*
 * Emits a loading state, runs the blocking SKU fetch on the IO dispatcher, and then emits exactly
 * one final state: success carrying the entity's info, or an error. Any failure inside the fetch
 * becomes a null entity and a generic error rather than escaping. The outer try catches what is
 * thrown outside that block, including from emit itself.
 */
package com.zalleren.android.business.product.services

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the oversea SKU info on success or an error otherwise.
 */
internal suspend fun FlowCollector<Resource<ProductOverseaSkuEntity>>.emitItemsOverseaSku(request: LitbRequestWrapper) {
    try {
        emit(Resource.loading(null))

        // getOrNull collapses any exception from the IO block into null, which the check below
        // treats the same as an unsuccessful response.
        val entity: BaseResultEntity<ProductOverseaSkuEntity>? = runCatching {
            withContext(Dispatchers.IO) {
                // The blocking fetch and parse (fetchItemsOverseaSkuSync). An invalid session logs
                // the user off, but the body is still emitted.
                val body = fetchItemsOverseaSkuSync(LitbServiceMethod.GET, request, request)
                // A null body or a missing errorMsg passes an empty string to the matcher.
                if (AppUtil.matchInvalidSessionKey(body?.errorMsg ?: "")) {
                    LogUtils.d("RequestResultCallback matchInvalidSessionKey = true")
                    LogUtils.d("RequestResultCallback result.errorMsg = ${body?.errorMsg}")
                    AppUtil.logOff()
                }
                body
            }
        }.onSuccess {
            // A null body makes it!! throw, and this inner runCatching swallows that, so feature
            // reporting can never turn a fetched body into an error.
            runCatching { request.reportFeature(it!!.featureInfos) }
        }.onFailure {
            LogUtils.printException(it)
        }.getOrNull()

        // Comparing with true lets a null entity or a null isSuccess fall to the error branch.
        if (entity?.isSuccess == true) {
            emit(Resource.success(entity.info))
        } else {
            // The real cause is only logged above; collectors get this fixed message.
            emit(Resource.error(Throwable("网络请求失败"), null))
        }
    } catch (e: Exception) {
        LogUtils.printException(e)
        emit(Resource.error(e, null))
    }
}
