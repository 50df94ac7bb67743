/*
 * Adapts the caller's no-argument failed lambda to a LitbError handler, dropping the error.
 */
package com.zalleren.android.request.checkIn

import com.zalleren.android.api.LitbError

class CheckTaskRequestGetFinishTaskFailure(
    private val failed: () -> Unit
) : (LitbError) -> Unit {
    override fun invoke(error: LitbError) {
        failed.invoke()
    }
}
