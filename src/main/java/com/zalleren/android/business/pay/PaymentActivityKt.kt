/*
 * Extension checks on PaymentActivity's mPayInfo. Affirm and Klarna match on the pay info or its
 * payChannel string; the bank check needs one exact channel string.
 */
package com.zalleren.android.business.pay

import com.zalleren.android.business.pay.ext.isStripeAffirmChannel
import com.zalleren.android.business.pay.ext.isStripeKlarnaChannel

fun PaymentActivity.isStripeAffirmChannel(): Boolean {
    return mPayInfo.isStripeAffirmChannel() || mPayInfo?.payChannel.isStripeAffirmChannel()
}

fun PaymentActivity.isStripeBankChannel() = mPayInfo != null && mPayInfo?.payChannel == "STR_INSTANT_BANK_PAYMENT_CHANNEL"

fun PaymentActivity.isStripeKlarnaChannel(): Boolean {
    return mPayInfo.isStripeKlarnaChannel() || mPayInfo?.payChannel.isStripeKlarnaChannel()
}
