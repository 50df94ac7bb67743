/*
 * Turns a raw JSON response into either a call to the supplied function with the payload's info,
 * or a failure reported through the wrapper. Nothing runs once the wrapper is destroyed. A null
 * body, a non-success result and any parsing exception each end in wrapper.failure with an error
 * response.
 */
package com.zalleren.android.business.listing.request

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

class ProductBigWordResultCallback(
    private val wrapper: LitbRequestWrapper,
    private val function: (info: Any?) -> Unit,
) : RequestResultCallback {
    override fun onResponse(result: JSONObject?) {

        // Checked first so that no callback runs after the owning request has been torn down.
        if (wrapper.isDestroy) {
            return
        }
        if (result == null) {
            val e = HttpException(-1, "An unknown error")
            wrapper.failure(LitbError.wrap(e, LitbResponse.error()))
            return
        }

        try {
            // With Any as the type argument, Gson builds info out of generic maps, lists, strings
            // and numbers.
            val entity: BaseResultEntity<Any> =
                GsonUtils.getGsonInstance()
                    .fromJson<BaseResultEntity<Any>>(
                        result.toString(),
                        object : TypeToken<BaseResultEntity<Any>>() {}.type
                    )
            if (TextUtils.equals(entity.result, "success")) {
                function(entity.info)
            } else {
                // A missing code falls back to -1, and a missing message falls back to the generic
                // text.
                val e = HttpException(entity.code ?: -1, entity.errorMsg ?: "An unknown error")
                LogUtils.printException(e)
                wrapper.failure(LitbError.wrap(e, LitbResponse.error()))
            }
        } catch (e: Exception) {
            wrapper.failure(LitbError.wrap(e, LitbResponse.error()))
        }
    }

}
