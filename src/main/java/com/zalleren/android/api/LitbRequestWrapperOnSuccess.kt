package com.zalleren.android.api

import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType

/**
 * The listener of a LitbRequestWrapper: replies go to its RequestResultCallback, so this only
 * passes a failed exchange on to the wrapper's failure.
 */
class LitbRequestWrapperOnSuccess(private val wrapper: LitbRequestWrapper) : RequestResultListener {
    @Volatile
    private var reported = false

    override fun onSuccess(requestType: RequestType?, result: Any?) {
    }

    /** A failed reply of a wrapper without callback (with one, the callback reads the reply). */
    override fun onFailure(requestType: RequestType?, result: Any?) {
        if (!reported && wrapper.requestResultCallback == null && !wrapper.isDestroy) {
            reported = true
            wrapper.failure(LitbError.wrap(HttpException(-1, result?.toString() ?: LitbResponse.UNKNOWN_ERROR), LitbResponse.error()))
        }
    }

    override fun onFailure(error: LitbError?) {
        if (!reported && !wrapper.isDestroy) {
            reported = true
            wrapper.failure(error ?: LitbError.wrap(null, LitbResponse.error<Any>()))
        }
    }
}
