/*
 * Parses the CRM recommend JSON reply and routes it: a "success" result goes to the success lambda
 * as a SearchResp, while a null body, any other result or a thrown exception goes to the wrapper's
 * failure as a LitbError.
 */
package com.zalleren.android.business.listing.main

import android.text.TextUtils
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.request.RequestResultCallback
import com.zalleren.util.GsonUtils
import org.json.JSONObject

class CrmRecommendResultCallback(
    private val wrapper: LitbRequestWrapper,
    private val success: (SearchResp?) -> Unit,
) : RequestResultCallback {

    override fun onResponse(jsonObject: JSONObject?) {
        // Drops the reply once the wrapper is destroyed, so neither callback runs.
        if (wrapper.isDestroy) {
            return
        }

        val unknownErrorMessage = "An unknown error"
        val unknownErrorCode = -1

        // Fail
        if (jsonObject == null) {
            val exception = HttpException(-1, unknownErrorMessage)
            val error = LitbError.wrap(exception, LitbResponse.error())
            wrapper.failure.invoke(error)
            return
        }

        try {
            // The TypeToken subclass keeps the generic payload type so Gson can build
            // CrmCommonRecommendResp as info.
            val entity = GsonUtils.getGsonInstance().fromJson<BaseResultEntity<CrmCommonRecommendResp>>(
                jsonObject.toString(), CrmRecommendTypeToken().type)
            wrapper.chuckHttpLog(entity)

            if (TextUtils.equals(entity.result, "success")) { // 业务请求成功
                // A missing info reaches success as null.
                success(entity.info?.toSearchResp())
            } else { // 业务请求失败
                // A missing code or message falls back to -1 and the unknown-error text.
                val code = entity.code ?: unknownErrorCode
                val errMsg = entity.errorMsg ?: unknownErrorMessage
                val httpException = HttpException(code, errMsg)
                LogUtils.printException(httpException)
                val error = LitbError.wrap(httpException, LitbResponse.error())
                wrapper.failure.invoke(error)
            }

        } catch (e: Exception) {
            // Covers parse errors and anything thrown inside the success lambda, which then also
            // reaches failure.
            wrapper.failure.invoke(LitbError.wrap(e, LitbResponse.error()))
            LogUtils.printException(e)
        }
    }
}
