package com.zalleren.android.entity.product

import java.io.Serializable

/** A product as a cart line: its id, both prices (as sent) and main image. */
data class ProductCartItemEntity(
    var itemId: String? = null,
    var normalPrice: String? = null,
    var price: String? = null,
    var mainImageUrl: String? = null,
) : Serializable
