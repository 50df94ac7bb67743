/*
 * Immutable record of an order's payment code, billing country and payment type names;
 * uniquePreorderId defaults to 0.
 */
package com.zalleren.android.business.pay.track

data class PaymentTrackBody(
    val orderId: String,
    val paymentCode: String,
    val billingCountry: String,
    val paymentTypeEnumList: List<String>,
    val uniquePreorderId: Int = 0
)
