package com.zalleren.android.business.order.bean

import java.io.Serializable

/** A bought product with the return/exchange tickets already open for it. */
data class ReturnWithProgress(
    var product: ProductTicketEntity,
    var tickets: List<TicketProduct> = emptyList()
) : Serializable {
    /** Pieces still free to go back: bought less those the open tickets cover. */
    val availableQty: Int get() = maxOf(0, product.productsQty - tickets.sumOf { it.productsQty ?: 0 })
}
