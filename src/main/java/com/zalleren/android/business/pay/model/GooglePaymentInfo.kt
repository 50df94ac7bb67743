/*
 * Groups a price with the gateway and merchant ids for Google Pay; only gatewayId has a default.
 */
package com.zalleren.android.business.pay.model

data class GooglePaymentInfo(
    val price: Double,
    val gatewayId: String = "checkoutltd",
    val gatewayMerchantId: String
)
