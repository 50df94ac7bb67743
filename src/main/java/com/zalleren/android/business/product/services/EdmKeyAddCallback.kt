/*
 * Parses an EDM key add response into BaseResultEntity<String> with a fresh Gson instance and logs
 * it through the wrapper. A destroyed wrapper drops the response. A null body, a non-success
 * result and a parsing exception each reach wrapper.failure as a wrapped LitbError, with -1 and a
 * default message used when the code or message is missing.
 */
package com.zalleren.android.business.product.services

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.api.LitbVelaRequestWrapper
import com.zalleren.android.request.RequestResultCallback
import org.json.JSONObject

class EdmKeyAddCallback(
    private val wrapper: LitbVelaRequestWrapper
) : RequestResultCallback {
    
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(result: JSONObject?) {
        if (wrapper.isDestroy) return
        
        if (result == null) {
            wrapper.failure.invoke(LitbError.wrap(HttpException(-1, "An unknown error"), LitbResponse.error()))
            return
        }
        
        try {
            val gson = Gson()
            val responseEntity = gson.fromJson<BaseResultEntity<String>>(result.toString(), object : TypeToken<BaseResultEntity<String>>() {}.type)
            wrapper.chuckHttpLog(responseEntity)
            
            // TextUtils.equals treats a null result field as non-success.
            if (TextUtils.equals(responseEntity.result, "success")) {
                responseEntity.info
            } else {
                wrapper.failure.invoke(LitbError.wrap(HttpException(responseEntity.code ?: -1, responseEntity.errorMsg ?: "An unknown error"), LitbResponse.error()))
            }
        } catch (e: Exception) {
            // Unlike the null and non-success paths, which build an HttpException, this path wraps
            // the caught exception itself.
            wrapper.failure.invoke(LitbError.wrap(e, LitbResponse.error()))
        }
    }
}
