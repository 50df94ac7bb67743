/*
 * Carries serializable parameters for a logistics screen; the var fields can be changed after
 * construction, the val fields cannot.
 */
package com.zalleren.android.business.order.v2

import java.io.Serializable

data class LogisticsParams(
    var orderStatuId: Int = 0,
    var orderId: Long = 0L,
    var packageNo: String = "",
    val pId: String = "",
    val packagePayAmount: String = "",
    val isTrack: Boolean = true,
    var isHistoryOrder: Boolean? = null,
    var fromType: String = ""
) : Serializable
