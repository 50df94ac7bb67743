package com.zalleren.android.business.pay.ext

import com.velsatia.protoapi.cashdesk.PayNameDTO

/** The pay method's code as text, or its channel when the method has no code text. */
fun PayNameDTO.payNameOrChannel(): String = payNameCodeStr.takeUnless { it.isNullOrEmpty() } ?: payChannel.orEmpty()
