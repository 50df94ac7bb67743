package com.zalleren.android.api

import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType

/**
 * The listener of a LitbRequestWrapper: replies go to its RequestResultCallback, so this only
 * passes a failed exchange on to the wrapper's failure.
 */
class LitbRequestWrapperOnSuccess(private val wrapper: LitbRequestWrapper) : RequestResultListener {
    override fun onSuccess(requestType: RequestType?, result: Any?) {
    }

    override fun onFailure(error: LitbError?) {
        if (!wrapper.isDestroy) {
            wrapper.failure(error ?: LitbError.wrap(null, LitbResponse.error<Any>()))
        }
    }
}
