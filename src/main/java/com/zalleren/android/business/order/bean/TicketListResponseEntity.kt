package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * The customer's tickets about one order: how many there are, how many have an unread answer,
 * and the return/exchange tickets with the products they cover.
 */
data class TicketListResponseEntity(
    var total: Int = 0,
    var unread: Int = 0,
    var tickets: List<TicketProduct>? = null,
    /** Ids of the tickets whose returned product's shipment is already told. */
    var shippedBack: List<String>? = null
) : Serializable {
    /** A product as a ticket shows it: its image and its options text (color, size). */
    data class DisplaySkuEntity(var image: String? = null, var text: String? = null) : Serializable
}
