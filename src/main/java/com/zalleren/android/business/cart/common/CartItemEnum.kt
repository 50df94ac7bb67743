package com.zalleren.android.business.cart.common

/**
 * The kind of a cart line, sent with an add-to-cart as cartItemType. A line added at a new-user
 * discount price is type 2; a plain line sends no type.
 */
enum class CartItemEnum(val cartItemType: Int) {
    NEW_USER_PRICE(2)
}
