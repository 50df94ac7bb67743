package com.zalleren.android.business.product.services

import com.google.gson.Gson
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.request.RequestResultCallback
import org.json.JSONObject
import java.lang.reflect.ParameterizedType

/**
 * A request callback that gets the whole reply parsed as T, the type argument the implementing
 * object names (object : OnSuccess<BaseResultEntity<X>> { ... }). No reply, or one that does not
 * parse as T, goes to onFailure.
 */
interface OnSuccess<T> : RequestResultCallback {
    fun onSuccess(statusCode: Int, data: T?)

    fun onFailure(statusCode: Int, errorCode: Int, errorMsg: String?, result: String?)

    override fun onResponse(result: JSONObject?) {
        if (result == null) {
            onFailure(-1, -1, LitbResponse.UNKNOWN_ERROR, null)
            return
        }
        val type = javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
            .firstOrNull { it.rawType == OnSuccess::class.java }?.actualTypeArguments?.get(0) ?: Any::class.java
        val data: T? = try {
            Gson().fromJson(result.toString(), type)
        } catch (e: Exception) {
            onFailure(200, -1, e.message, result.toString())
            return
        }
        onSuccess(200, data)
    }
}
