package com.zalleren.android.business.pay.engine.model

import com.stripe.android.paymentsheet.PaymentSheet

/**
 * desc   : 信用卡 iframe 支付参数
 */
data class CreditIframeParams(
    // 信用卡支付的公钥
    var publishableKey: String = "",
    // 信用卡支付的客户端密钥
    var clientSecret: String = "",
    // Stripe 支付面板
    var paymentSheet: PaymentSheet? = null,
)
