/*
 * Posts a batch cart-add form to the cart store items endpoint on the IO dispatcher and parses the
 * reply with Gson into a BaseResultEntity carrying an AddCartResp. The parsed result is logged and
 * its featureInfos are reported. The method returns the parsed entity, or null when the request or
 * the parsing throws; in that case the exception is logged instead of passed on.
 */
package com.zalleren.android.business.order.v2.repository

import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbService
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.business.order.bean.AddCartResp
import com.zalleren.android.business.order.bean.ShoppingCartAddBatchForm
import com.zalleren.android.request.HttpManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderRepository {

    suspend fun fetchAddCartAgain(form: ShoppingCartAddBatchForm) : BaseResultEntity<AddCartResp>? {
        val service = LitbService.with()
            .path("/cartstore/items/batch")
            .parametersBody(form)
        val method = LitbServiceMethod.POST
        // Stays null unless the runCatching block completes, so null is what callers get on any
        // non-cancellation failure.
        var entity: BaseResultEntity<AddCartResp>? = null
        runCatching {
            withContext(Dispatchers.IO) {
                val json = if (method == LitbServiceMethod.GET) {
                    HttpManager.getInstance().syncGet(service)
                } else {
                    HttpManager.getInstance().syncPostWithBody(service)
                }
                // The parameterized type tells Gson to build the generic payload of
                // BaseResultEntity as AddCartResp rather than a generic map.
                val result: BaseResultEntity<AddCartResp>? = Gson().fromJson(
                    json?.toString() ?: "",
                    TypeToken.getParameterized(
                        BaseResultEntity::class.java,
                        object : TypeToken<AddCartResp>() {}.type
                    ).type
                )
                service.chuckHttpLog(result)
                result
            }
        }.onSuccess { result ->
            entity = result
            try {
                result?.let { service.reportFeature(it.featureInfos) }
            } catch (e: Exception) {
                // feature reporting must not affect the result
            }
        }.onFailure {
            // runCatching also catches CancellationException, so it is rethrown here to keep
            // coroutine cancellation working instead of turning it into a logged null result.
            if (it is CancellationException) throw it
            LogUtils.printException(it)
        }
        return entity
    }
}
