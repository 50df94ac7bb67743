package com.zalleren.android.business.pay.engine.model

/**
 * desc   : 支付异常
 */
data class PayResultError(
    val exception: PayException
) : PayResultReload()
