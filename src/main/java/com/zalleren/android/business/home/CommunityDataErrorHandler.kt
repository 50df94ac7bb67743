/*
 * Turns a nullable LitbError into its message for onMessage, using an empty string when absent.
 */
package com.zalleren.android.business.home

import com.zalleren.android.api.LitbError

class CommunityDataErrorHandler(
    private val onMessage: (String) -> Unit,
) : Function1<LitbError?, Unit> {
    override fun invoke(error: LitbError?) {
        val message = error?.message ?: ""
        onMessage(message)
    }
}
