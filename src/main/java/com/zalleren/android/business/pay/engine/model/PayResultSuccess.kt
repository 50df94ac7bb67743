package com.zalleren.android.business.pay.engine.model

/**
 * 支付结果实体类 泛型
 */
data class PayResultSuccess<T>(
    var data: T? // 支付结果
) : PayResultReload()
