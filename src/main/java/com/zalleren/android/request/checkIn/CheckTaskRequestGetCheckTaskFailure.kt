package com.zalleren.android.request.checkIn

import com.zalleren.android.api.LitbError

/**
 * Failures of getCheckTask end here, and the caller's success lambda is not invoked.
 */
class CheckTaskRequestGetCheckTaskFailure : (LitbError) -> Unit {
    override fun invoke(error: LitbError) {

    }
}
