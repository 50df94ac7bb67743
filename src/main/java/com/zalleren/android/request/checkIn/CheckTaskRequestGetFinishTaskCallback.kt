/*
 * Turns the finish-task JSON response into a CheckTaskInfo and routes it to the success lambda or
 * to the wrapper's failure handler. It follows the same order as the check-task callback:
 * destroyed check, null body, parse, then result test. The one difference is that a success
 * carrying no info calls neither success nor failure.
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
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class CheckTaskRequestGetFinishTaskCallback(
    private val wrapper: LitbRequestWrapper,
    private val success: (CheckTaskInfo) -> Unit
) : RequestResultCallback {

    override fun onResponse(result: JSONObject?) {
        // No callback of any kind fires for a destroyed wrapper.
        if (wrapper.isDestroy) {
            return
        }


        // A null body is reported as code -1, "An unknown error".
        if (result == null) {
            wrapper.failure.invoke(LitbError.wrap(HttpException(-1, "An unknown error"), LitbResponse.error()))
            return
        }

        try {
            // The TypeToken keeps the generic argument so info is built as CheckTaskInfo.
            val baseResultEntity: BaseResultEntity<CheckTaskInfo> = GsonUtils.getGsonInstance().fromJson(
                result.toString(),
                object : TypeToken<BaseResultEntity<CheckTaskInfo>>() {}.type
            )
            wrapper.chuckHttpLog(baseResultEntity)

            // A null or different result string, such as "fail", takes the error branch.
            if (TextUtils.equals(baseResultEntity.result, "success")) {
                val info = baseResultEntity.info
                // With info null the call ends silently, since success takes a non-null value.
                info?.let {
                    success.invoke(it)
                }
            } else {
                // A missing code or message becomes -1 or "An unknown error".
                val errorCode = baseResultEntity.code ?: -1
                val errorMessage = baseResultEntity.errorMsg ?: "An unknown error"
                val exception = HttpException(errorCode, errorMessage)
                LogUtils.printException(exception)
                wrapper.failure.invoke(LitbError.wrap(exception, LitbResponse.error()))
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown inside success, which then reach failure.
            wrapper.failure.invoke(LitbError.wrap(e, LitbResponse.error()))
            LogUtils.printException(e)
        }

    }
}
