package com.zalleren.android.business.pay.engine.model

/**
 * 下单结果类
 */
data class PayOrderResult<T>(
    var data: T // 下单结果泛型
)
