package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * Why a product goes back: the reasons the server offers for returns and exchanges, each with
 * its finer sub-reasons.
 */
data class ReturnReasonEntity(
    var reasons: List<ReturnReason>? = null
) : Serializable {
    data class ReturnReason(
        var id: Int = 0,
        var name: String? = null,
        var subReasons: List<SubReturnReason>? = null
    ) : Serializable

    data class SubReturnReason(
        var id: Int = 0,
        var name: String? = null
    ) : Serializable
}
