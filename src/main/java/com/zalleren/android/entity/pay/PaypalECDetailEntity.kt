/*
 * Holds four nullable strings that Gson fills from snake_case JSON keys, and prints all four
 * through toString.
 */
package com.zalleren.android.entity.pay

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null.
 */
data class PaypalECDetailEntity(
        @SerializedName("paypal_url") var paypalUrl: String? = null,
        @SerializedName("ec_token") var ecToken: String? = null,
        @SerializedName("cancel_url") var cancelUrl: String? = null,
        @SerializedName("return_url") var returnUrl: String? = null
) {
    override fun toString(): String {
        return "PaypalECDetailEntity(paypalUrl=$paypalUrl, ecToken=$ecToken, cancelUrl=$cancelUrl, returnUrl=$returnUrl)"
    }
}
