package com.zalleren.android.model

import java.io.Serializable

/** The cart's products of one business type. */
data class CartProducts(
    var bType: String? = null,
    var products: List<CartEntity.CartItem>? = null,
) : Serializable
