/*
 * Turns the sku validation request into a sequence of emissions: first loading, then exactly one
 * success or error. FetchProductItemPriceTask runs as a GET on the IO dispatcher. Success needs a
 * non-null entity whose isSuccess is true, and it emits the entity's info. Every other outcome
 * emits an error resource.
 */
package com.zalleren.android.business.product.services

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.ProductSkuValidationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * @ Description: sku校验flow
 */
internal class FetchProductItemPriceFlow(private val request: LitbRequestWrapper) {

    suspend operator fun invoke(collector: FlowCollector<Resource<ProductSkuValidationEntity>>) {
        try {
            collector.emit(Resource.loading(null))
            val requestResult = runCatching {
                withContext(Dispatchers.IO) {
                    // The same wrapper is both the request and the log target; any exception from
                    // the task becomes a failed Result instead of escaping.
                    FetchProductItemPriceTask(
                        LitbServiceMethod.GET,
                        request,
                        request
                    ).invoke()
                }
            }
            // a failed request is only logged and treated as an empty result
            val result = if (requestResult.isSuccess) {
                val entity = requestResult.getOrNull()
                try {
                    // If entity is null, the assertion throws and the empty catch swallows it, so
                    // reporting is skipped and the null leads to the error branch.
                    request.reportFeature(entity!!.featureInfos)
                } catch (e: Exception) {
                }
                entity
            } else {
                requestResult.exceptionOrNull()?.let { LogUtils.printException(it) }
                null
            }
            if (result != null && result.isSuccess) {
                collector.emit(Resource.success(result.info))
            } else {
                // This error has a fixed message, so a thrown exception, a null entity and a false
                // isSuccess all look the same to the collector.
                collector.emit(Resource.error(Throwable("网络请求失败"), null))
            }
        } catch (e: Exception) {
            // Reached mainly when an emit call throws, because task failures were already caught
            // by runCatching.
            LogUtils.printException(e)
            //catch exception emit error state
            collector.emit(Resource.error(e, null))
        }
    }
}
