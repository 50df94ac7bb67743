package com.zalleren.android.business.product.services

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.request.HttpManager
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

        // Request or parsing failures are logged and become a null entity, which falls through to
        // the generic error branch below rather than the outer catch.
        val entity: BaseResultEntity<ProductOverseaSkuEntity>? = runCatching {
            withContext(Dispatchers.IO) {
                val method = LitbServiceMethod.GET
                val result = if (method == LitbServiceMethod.GET) {
                    HttpManager.getInstance().syncGet(request)
                } else {
                    HttpManager.getInstance().syncPostWithBody(request)
                }
                // A missing response reads as an empty message. An invalid session logs the user
                // off, but the body is still parsed and emitted.
                val errorMsg = result?.optString("error_msg") ?: ""
                if (AppUtil.matchInvalidSessionKey(errorMsg)) {
                    LogUtils.d("RequestResultCallback matchInvalidSessionKey = true")
                    LogUtils.d("RequestResultCallback result.errorMsg = ${result?.optString("error_msg")}")
                    AppUtil.logOff()
                }
                // An absent response becomes an empty string, which Gson parses to null.
                val obj = Gson().fromJson(
                    result?.toString() ?: "",
                    TypeToken.getParameterized(
                        BaseResultEntity::class.java,
                        object : TypeToken<ProductOverseaSkuEntity>() {}.type
                    ).type
                ) as BaseResultEntity<ProductOverseaSkuEntity>?
                request.chuckHttpLog(obj)
                obj
            }
        }.onSuccess {
            // Feature reporting runs in its own runCatching, so a null entity or a reporting
            // failure never changes what is emitted.
            runCatching { request.reportFeature(it!!.featureInfos) }
        }.onFailure {
            LogUtils.printException(it)
        }.getOrNull()

        if (entity?.isSuccess == true) {
            emit(Resource.success(entity.info))
        } else {
            emit(Resource.error(Throwable("网络请求失败"), null))
        }
    } catch (e: Exception) {
        LogUtils.printException(e)
        emit(Resource.error(e, null))
    }
}
