/*
 * Parses a response into a list of home floors and passes it on only while the request still wants
 * data for its key. A null body, a non-success result or any exception, including one thrown by
 * onSuccess, goes to wrapper.failure instead. A destroyed wrapper ignores the response.
 */
package com.zalleren.android.business.home

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

/**
 * Delivers the home floors for key; a missing list or missing floors are left out.
 */
class FrontModulesResultCallback(
    private val wrapper: LitbRequestWrapper,
    private val request: HomeRequest,
    private val key: String,
    private val onSuccess: (List<HomeFloorEntity>) -> Unit,
) : RequestResultCallback {
    override fun onResponse(result: JSONObject?) {
        if (!wrapper.isDestroy) {
            if (result == null) {
                val error = HttpException(-1, "An unknown error")
                wrapper.failure(LitbError.wrap(error, LitbResponse.error<Any>()))
                return
            }
            try {
                val gson = GsonUtils.getGsonInstance()
                @Suppress("UNCHECKED_CAST")
                val resultType =
                    object : TypeToken<BaseResultEntity<List<HomeFloorEntity>>>() {}.type
                // The list and its entries are declared nullable so the compiler enforces the null
                // handling below; the type token only guides how Gson parses the body.
                val entity: BaseResultEntity<List<HomeFloorEntity?>?> =
                    gson.fromJson(result.toString(), resultType)
                wrapper.chuckHttpLog(entity)
                if (TextUtils.equals(entity.result, "success")) {
                    val items = entity.info
                    // If needRefresh(key) is false, the success is dropped silently: neither
                    // onSuccess nor failure is called.
                    if (request.needRefresh(key)) {
                        onSuccess(items?.filterNotNull() ?: emptyList())
                    }
                } else {
                    // The server code falls back to -1 and the message to a generic text.
                    val exception = HttpException(
                        entity.code ?: -1, entity.errorMsg ?: "An unknown error"
                    )
                    LogUtils.printException(exception)
                    wrapper.failure(LitbError.wrap(exception, LitbResponse.error<Any>()))
                }
            } catch (e: Exception) {
                wrapper.failure(LitbError.wrap(e, LitbResponse.error<Any>()))
            }
        }
    }
}
