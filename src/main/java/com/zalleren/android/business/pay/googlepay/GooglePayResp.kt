/*
 * Holds the Google Pay result, whose token is null when absent.
 */
package com.zalleren.android.business.pay.googlepay

data class GooglePayResp(
    val token: GooglePayToken? = null
)
