package com.zalleren.android.entity.pay

import java.io.Serializable

/** The payment service's answer to a pay request: its status and, when needed, the page to open. */
data class PayResponseEntity(
    var status: String? = null,
    var redirectUrl: String? = null,
    var message: String? = null,
) : Serializable
