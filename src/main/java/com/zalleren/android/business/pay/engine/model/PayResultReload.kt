package com.zalleren.android.business.pay.engine.model

/**
 * What a pay strategy reports back: PayResultSuccess with its data, or PayResultError with why.
 */
open class PayResultReload
