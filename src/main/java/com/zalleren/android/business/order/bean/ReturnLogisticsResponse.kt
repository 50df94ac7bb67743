package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * How a returned product was sent back for one return request: the carrier, its waybill number,
 * the day it was handed over, where it can be followed and screenshots of the receipt.
 */
data class ReturnLogisticsResponse(
    var requestId: String? = null,
    var logisticsSide: String? = null,
    var waybillNumber: String? = null,
    var returnDate: String? = null,
    var queryUrl: String? = null,
    var screenshots: List<String>? = null
) : Serializable
