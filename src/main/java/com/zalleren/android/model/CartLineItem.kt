package com.zalleren.android.model

import java.io.Serializable

/** One line of the cart (a product, a coupon or a marker), by its type. */
data class CartLineItem(
    var type: String? = null,
    var id: String? = null,
    var title: String? = null,
) : Serializable
