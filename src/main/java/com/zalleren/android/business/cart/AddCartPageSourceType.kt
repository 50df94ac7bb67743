package com.zalleren.android.business.cart

/** The page a product was added to the cart from. */
enum class AddCartPageSourceType {
    HOME_RECOMM,
    MINE_VIEWED,
    SHOW_NEW_QUICK_ADD_CART
}
