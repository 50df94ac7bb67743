package com.zalleren.android.entity.pay

import java.io.Serializable

/** The start of a PayPal standard checkout: the page the user approves the payment on. */
data class PayPalStandStartEntity(
    var approveUrl: String? = null,
    var token: String? = null,
) : Serializable
