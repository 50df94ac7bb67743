/*
 * Carries the fields of a PayPal web payment result that Gson fills from JSON by the keys in
 * @SerializedName. Some of those keys contain hyphens or capital letters. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null. Being
 * Serializable, an instance can go through Java serialization. resultStatus derives a success flag
 * from ltstatus alone and ignores status.
 */
package com.zalleren.android.entity.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults on every parameter also give Gson and Kotlin callers a no-argument constructor.
 */
data class PayPalWebResult(
    @SerializedName("app_key")
    var appKey: String? = null,
    @SerializedName("app_secret")
    var appSecret: String? = null,
    @SerializedName("case-origin")
    var caseOrigin: String? = null,
    @SerializedName("ci-client")
    var ciClient: String? = null,
    @SerializedName("ci-country")
    var ciCountry: String? = null,
    @SerializedName("ci-currency")
    var ciCurrency: String? = null,
    @SerializedName("ci-email")
    var ciEmail: String? = null,
    @SerializedName("ci-language")
    var ciLanguage: String? = null,
    @SerializedName("ci_sid")
    var ciSid: String? = null,
    @SerializedName("device_uid")
    var deviceUid: String? = null,
    @SerializedName("ex_args")
    var exArgs: String? = null,
    @SerializedName("MSRV")
    var mSRV: String? = null,
    @SerializedName("PayerID")
    var payerID: String? = null,
    @SerializedName("sessionKey")
    var sessionKey: String? = null,
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("ltstatus")
    val ltStatus: String? = null,

    @SerializedName("token")
    var token: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("versionCode")
    var versionCode: String? = null,
    @SerializedName("new_currency")
    var newCurrency: String? = null
) : Serializable {

    val resultStatus: Boolean
        get() {
            // A null ltStatus gives false without calling p; otherwise the result is whatever p
            // returns for "true".
            return ltStatus != null && ltStatus.p("true")
        }
}
