package com.zalleren.android.entity.login

/** The web page's request to switch to another account, for an order. */
data class SwitchAccountParam(
    var email: String? = null,
    var orderId: String? = null,
)
