/*
 * Extension checks that say whether a channel code string or a PayNameDTO names a Stripe channel,
 * by comparing it, ignoring case, with fixed channel codes.
 */
package com.zalleren.android.business.pay.ext

import com.velsatia.protoapi.cashdesk.PayNameDTO


/**
 * A null receiver gives false, because Kotlin's nullable String equals only matches null against
 * null.
 */
fun String?.isStripeAffirmChannel(): Boolean {
    return equals("STR_AFFIRM_CHANNEL", ignoreCase = true)
}

fun String?.isStripeCardIframeChannel(): Boolean {
    return equals("STR_CC_IFRAME_CHANNEL", ignoreCase = true)
}

fun String?.isStripeKlarnaChannel(): Boolean {
    return equals("STR_KLARNA_CHANNEL", ignoreCase = true)
}

/**
 * The payment sheet shares the card iframe channel code, so both checks return the same answer.
 */
fun String?.isStripePaymentSheetChannel(): Boolean {
    return this.isStripeCardIframeChannel()
}

/**
 * True if either payNameCodeStr or payChannel matches; a null DTO gives false.
 */
fun PayNameDTO?.isStripeAffirmChannel(): Boolean {
    return this?.payNameCodeStr.isStripeAffirmChannel() || this?.payChannel.isStripeAffirmChannel()
}

fun PayNameDTO?.isStripeKlarnaChannel(): Boolean {
    return this?.payNameCodeStr.isStripeKlarnaChannel() || this?.payChannel.isStripeKlarnaChannel()
}
