package com.zalleren.android.model

import java.io.Serializable

/** Progress toward free shipping, with the amount still needed and the message. */
data class CartFreeShippingInfo(
    var needMoreAmount: String? = null,
    var message: String? = null,
    var isFreeShipping: Boolean? = null,
) : Serializable
