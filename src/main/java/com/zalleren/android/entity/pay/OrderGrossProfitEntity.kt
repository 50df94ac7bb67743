package com.zalleren.android.entity.pay

import java.io.Serializable

/** An order's gross profit figures reported with the purchase event. */
data class OrderGrossProfitEntity(
    var grossprofit: String? = null,
    var advGrossProfit: String? = null,
    var advChannelGrossProfit: Double? = null,
) : Serializable
