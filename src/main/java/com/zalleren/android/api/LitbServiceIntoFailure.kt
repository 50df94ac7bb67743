package com.zalleren.android.api

/**
 * Hands a wrapper's failure on to a caller's failure function.
 */
class LitbServiceIntoFailure(private val failure: (LitbError) -> Unit) : (LitbError) -> Unit {
    override fun invoke(error: LitbError) {
        failure(error)
    }
}
