package com.zalleren.android.business.pay.ext

import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.common.PayNameEnum

/** Klarna, whether the cashier names it by its pay code or routes it through Stripe's Klarna channel. */
fun PayNameDTO.isKlarnaPayment(): Boolean = payNameCode == PayNameEnum.KLARNA || isStripeKlarnaChannel()
