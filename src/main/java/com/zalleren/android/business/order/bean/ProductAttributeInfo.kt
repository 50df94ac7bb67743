package com.zalleren.android.business.order.bean

import java.io.Serializable

/**
 * One chosen attribute of a ticket's product (e.g. size: M), sent with the ticket.
 */
data class ProductAttributeInfo(
    var attributeName: String? = null,
    var attributeValue: String? = null
) : Serializable
