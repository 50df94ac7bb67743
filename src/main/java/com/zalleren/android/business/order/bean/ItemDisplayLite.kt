/*
 * Holds display data for one ordered product; every field is nullable and defaults to null.
 */
package com.zalleren.android.business.order.bean

class ItemDisplayLite(
    var productId: Int? = null,
    var productName: String? = null,
    var quantity: Int? = null,
    var displayAttributes: List<DisplayAttribute>? = null,
    var imageUrl: String? = null,
    var invalidStatusTitle: String? = null
)
