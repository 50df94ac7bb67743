/*
 * Builds a cold Flow that reports whether a product is favorited: it emits loading first, then
 * either a success carrying the flag or an error. The HTTP call, a check of the response's
 * error_msg for an invalid session key, and Gson parsing all run on Dispatchers.IO inside
 * runCatching, so their failures become an error state instead of escaping the flow.
 */
package com.zalleren.android.business.product.services

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.api.LitbVelaRequestWrapper
import com.zalleren.android.entity.product.ProductFavoriteEntity
import com.zalleren.android.request.HttpManager
import com.zalleren.android.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun fetchHasFavoriteProductFlow(request: LitbVelaRequestWrapper): Flow<Resource<Boolean>> {
    return flow {
        try {
            emit(Resource.loading())
            val method = LitbServiceMethod.GET
            // Any throwable from the request, the session check or parsing is held in the Result
            // and logged below, which leaves data null.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val result = when (method) {
                        LitbServiceMethod.GET -> {
                            HttpManager.getInstance().syncGet(request)
                        }
                        else -> {
                            HttpManager.getInstance().syncPostWithBody(request)
                        }
                    }

                    // When there is no response, an empty string is checked. If an invalid session
                    // key is recognized, the message is logged and AppUtil.logOff() runs, but
                    // parsing still continues.
                    AppUtil.matchInvalidSessionKey(result?.optString("error_msg") ?: "").let { mSessionKey ->
                        if (mSessionKey) {
                            LogUtils.d("RequestResultCallback matchInvalidSessionKey = $mSessionKey")
                            LogUtils.d("RequestResultCallback result.errorMsg = ${result?.optString("error_msg")}")
                            AppUtil.logOff()
                        }
                    }
                    // The parameterized type keeps ProductFavoriteEntity as the generic argument
                    // for Gson. apply hands the parsed entity to request.chuckHttpLog while still
                    // returning it.
                    Gson().fromJson<BaseResultEntity<ProductFavoriteEntity>>(
                        result?.toString() ?: "",
                        TypeToken.getParameterized(BaseResultEntity::class.java, object : TypeToken<ProductFavoriteEntity>() {}.type).type).apply {
                            request.chuckHttpLog(this)
                        }
                }
            }
            val data = if(result.isSuccess){
                result.getOrNull()
            }else{
                result.exceptionOrNull()?.let { LogUtils.printException(it) }
                null
            }
            // Success requires both a successful entity and a non-null isFavorited. For example,
            // isSuccess true with info null emits the same fixed error message as a failed call.
            if (data?.isSuccess == true) {
                data.info?.isFavorited?.let {
                    emit(Resource.success(it))
                } ?: let {
                    emit(Resource.error(Throwable("网络请求失败")))
                }

            } else {
                emit(Resource.error(Throwable("网络请求失败")))
            }
        } catch (e: Exception) {
            LogUtils.printException(e)
            emit(Resource.error(e))
        }
    }
}
