package com.zalleren.android.business.pay.ext

import com.velsatia.protoapi.cashdesk.PayNameDTO

/** The pay method's code as text, or its channel when the method has no code text. */
fun PayNameDTO.payNameOrChannel(): String = payNameCodeStr.takeUnless { it.isNullOrEmpty() } ?: payChannel.orEmpty()

/** The note under a method's name: the cash-on-delivery charge when there is one, else nothing. */
fun PayNameDTO.showSubLabelText(): String {
    if (disabled || !hasCodInfo()) return ""
    val charge = codInfo.codCharge.ifEmpty { codInfo.defaultCodCharge }
    return if (charge.isNullOrEmpty()) "" else "+ $charge"
}

/** Cash on delivery asks for a verified phone until the buyer's phone is verified. */
fun PayNameDTO.showCod(): Boolean = hasCodInfo() && !codInfo.validated
