/*
 * Holds a serializable cancel-order tip: event id, title, a replaceable message and an optional
 * link action.
 */
package com.zalleren.android.business.order.v2.cancelorder

data class CancelOrderTipEntity(
    val eventId: Int? = null,
    val eventTitle: String? = null,
    var msg: String? = null,
    val action: CancelOrderAction? = null
) : java.io.Serializable {
    /**
     * This must stay Serializable, or serializing a tip with a non-null action fails.
     */
    data class CancelOrderAction(
        val link: String? = null,
        val text: String? = null
    ) : java.io.Serializable
}
