package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * A reason the user can give about an order (to cancel it, or to ask customer service); one that
 * needs a ticket opens the ticket form for the order with this reason.
 */
data class TicketItem(
    var id: Int = 0,
    var name: String = "",
    var needTicket: Boolean = false
) : Serializable
