/*
 * Serializable holder for an optional product-ticket list, null by default.
 */
package com.zalleren.android.business.order.bean

import java.io.Serializable

data class NotInProgressProductEntity(
    val products: List<ProductTicketEntity>? = null
) : Serializable
