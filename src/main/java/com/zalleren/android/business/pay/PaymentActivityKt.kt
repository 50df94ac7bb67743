package com.zalleren.android.business.pay

import com.zalleren.android.business.pay.ext.isStripeAffirmChannel
import com.zalleren.android.business.pay.ext.isStripeKlarnaChannel

fun PaymentActivity.isStripeAffirmChannel(): Boolean {
    // True if either the pay info or its channel string is recognised as Affirm.
    return isStripeAffirmChannel(mPayInfo) || isStripeAffirmChannel(mPayInfo?.payChannel)
}

/**
 * Matches only this exact, case-sensitive channel name.
 */
fun PaymentActivity.isStripeBankChannel() = mPayInfo != null && mPayInfo?.payChannel == "STR_INSTANT_BANK_PAYMENT_CHANNEL"

fun PaymentActivity.isStripeKlarnaChannel(): Boolean {
    return isStripeKlarnaChannel(mPayInfo) || isStripeKlarnaChannel(mPayInfo?.payChannel)
}
