package com.zalleren.android.business.pay.googlepay

//将谷歌支付获取的Token转换为此对象
data class GooglePayToken(val signature: String = "",
                          val protocolVersion: String = "",
                          val signedMessage: String = "")
