package com.zalleren.android.model

import java.io.Serializable

/** The cart's basket, with its id and item count. */
data class CartBasket(
    var basketId: String? = null,
    var itemCount: Int? = null,
) : Serializable
