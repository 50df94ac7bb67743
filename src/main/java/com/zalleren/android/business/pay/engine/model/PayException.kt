package com.zalleren.android.business.pay.engine.model

/**
 * Why a payment failed: the pay service's code and message.
 */
class PayException(val code: Int, override val message: String) : Exception(message)
