/*
 * Emits a loading state, then runs a blocking GET for the favorite request on the IO dispatcher,
 * parses the reply into BaseResultEntity<ProductFavoriteEntity>, and emits either the resulting
 * favorite status or an error. runCatching swallows request and parse exceptions and turns them
 * into a null entity, which leads to an error emission. The outer try catches failures raised
 * elsewhere, including from emit.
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun FlowCollector<Resource<Boolean>>.emitFavoriteStatus(
    request: LitbVelaRequestWrapper,
    pair: Pair<Boolean, String>
) {
    val method: LitbServiceMethod = LitbServiceMethod.GET
    try {
        emit(Resource.loading(null))
        val entity: BaseResultEntity<ProductFavoriteEntity>? = runCatching {
            withContext(Dispatchers.IO) {
                val result: JSONObject? = if(method== LitbServiceMethod.GET){
                    HttpManager.getInstance().syncGet(request)
                }else{
                    HttpManager.getInstance().syncPostWithBody(request)
                }

                // When result is null an empty message is checked; when the error message matches
                // an invalid session key, the user is logged off and parsing still continues.
                if (AppUtil.matchInvalidSessionKey(result?.optString("error_msg") ?: "")) {
                    LogUtils.d("RequestResultCallback matchInvalidSessionKey = true")
                    LogUtils.d("RequestResultCallback result.errorMsg = " + result?.optString("error_msg"))
                    AppUtil.logOff()
                }

                val gson = Gson()
                val responseType = TypeToken.getParameterized(
                    BaseResultEntity::class.java,
                    object : TypeToken<ProductFavoriteEntity>() {}.type
                ).type
                // A null result is parsed from an empty string, for which Gson returns null, so
                // entity becomes null.
                val body= gson.fromJson<BaseResultEntity<ProductFavoriteEntity>>(
                    result?.toString() ?: "",
                    responseType
                )
                request.chuckHttpLog(body)
                body
            }
        }.getOrElse {
            LogUtils.printException(it)
            null
        }
        // A missing entity, a non-success flag and a missing info all emit the same fixed failure
        // message.
        if (entity == null || !entity.isSuccess) {
            emit(Resource.error(Throwable("网络请求失败"), null))
            return
        }
        val favoriteEntity: ProductFavoriteEntity? = entity.info
        if (favoriteEntity == null) {
            emit(Resource.error(Throwable("网络请求失败"), null))
            return
        }
        // pair.first is the status before the request. If it is true, deleteStatus turns it to
        // false and otherwise it stays true. If it is false, addStatus turns it to true and
        // otherwise it stays false.
        var favoriteStatus: Boolean = pair.first
        favoriteStatus = if (pair.first) {
            if (favoriteEntity.deleteStatus) !favoriteStatus else favoriteStatus
        } else {
            if (favoriteEntity.addStatus) !favoriteStatus else false
        }
        emit(Resource.success(favoriteStatus))
    } catch (throwable: Exception) {
        LogUtils.printException(throwable)
        emit(Resource.error(throwable, null))
    }
}
