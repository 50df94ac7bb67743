/*
 * A serializable cart line made of an item key, a quantity and a checked flag.
 */
package com.zalleren.android.business.cart

import java.io.Serializable

data class LimitItemEntity(
    val cart_item_key: String,
    val qty: Int,
    val checked: Boolean,
) : Serializable {
    override fun toString(): String {
        return "LimitItemEntity(cart_item_key=$cart_item_key, qty=$qty, checked=$checked)"
    }
}
