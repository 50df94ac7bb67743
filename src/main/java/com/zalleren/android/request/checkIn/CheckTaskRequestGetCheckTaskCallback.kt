/*
 * Turns the check-task JSON response into a CheckitemInfo and routes it to the success lambda or
 * to the wrapper's failure handler. Nothing runs once the wrapper is destroyed. A null body
 * becomes an unknown error with code -1, and a non-success result or any exception becomes a
 * LitbError.
 */
package com.zalleren.android.request.checkIn

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.business.listing.CheckitemInfo
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class CheckTaskRequestGetCheckTaskCallback(
    private val wrapper: LitbRequestWrapper,
    private val success: (CheckitemInfo?) -> Unit
) : RequestResultCallback {

    override fun onResponse(result: JSONObject?) {
        // No callback of any kind fires for a destroyed wrapper.
        if (wrapper.isDestroy) {
            return
        }

        if (result == null) {
            wrapper.failure.invoke(LitbError.wrap(HttpException(-1, "An unknown error"), LitbResponse.error()))
            return
        }

            try {
                // The anonymous TypeToken keeps the generic argument, so Gson builds info as
                // CheckitemInfo rather than as a map.
                val baseResultEntity: BaseResultEntity<CheckitemInfo> = GsonUtils.getGsonInstance().fromJson(
                    result.toString(),
                    object : TypeToken<BaseResultEntity<CheckitemInfo>>() {}.type
                )
                wrapper.chuckHttpLog(baseResultEntity)

                // Only the exact string "success" counts; a missing result falls to the error
                // branch.
                if (TextUtils.equals(baseResultEntity.result, "success")) {
                    val info = baseResultEntity.info
                    // info may be null and is passed on as is.
                    success.invoke(info)
                } else {
                    // A missing code or message becomes -1 or "An unknown error".
                    val errorCode = baseResultEntity.code ?: -1
                    val errorMessage = baseResultEntity.errorMsg ?: "An unknown error"
                    val exception = HttpException(errorCode, errorMessage)
                    LogUtils.printException(exception)
                    wrapper.failure.invoke(LitbError.wrap(exception, LitbResponse.error()))
                }
            } catch (e: Exception) {
                // Catches parse errors and also anything thrown by success, which then reaches
                // failure too.
                wrapper.failure.invoke(LitbError.wrap(e, LitbResponse.error()))
                LogUtils.printException(e)
            }

    }
}
