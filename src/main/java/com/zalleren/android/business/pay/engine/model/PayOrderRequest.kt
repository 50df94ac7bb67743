package com.zalleren.android.business.pay.engine.model

/**
 * 下单参数类
 */
data class PayOrderRequest<T>(
    val params: T // 下单参数泛型
)
