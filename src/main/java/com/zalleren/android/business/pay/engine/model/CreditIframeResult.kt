package com.zalleren.android.business.pay.engine.model

import com.velsatia.protoapi.common.PayNameEnum

/**
 * desc   : 信用卡 iframe 支付结果
 */
data class CreditIframeResult(
    // 信用卡支付的公钥
    var publishableKey: String = "",
    // 信用卡支付的客户端密钥
    var clientSecret: String = "",
    // 信用卡支付的支付名称编码
    var payNameCode: PayNameEnum = PayNameEnum.PAY_NAME_UNKNOWN,
    // 信用卡支付的支付名称字符串
    var payNameCodeStr: String = "",
)
