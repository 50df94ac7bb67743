package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * The tickets already open for an order's products (returns or exchanges in progress).
 */
data class RelatedTicketsEntity(
    var tickets: List<TicketProduct>? = null
) : Serializable
