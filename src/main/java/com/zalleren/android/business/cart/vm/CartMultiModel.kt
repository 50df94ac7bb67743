package com.zalleren.android.business.cart.vm

import com.zalleren.android.model.CartEntity

/** One row of the cart page list; itemType tells the adapter which layout shows it. */
abstract class CartMultiModel(val itemType: Int) {
    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_TOTAL = 2
    }
}

/** A group of cart items (a promotion group, the plain items, or the invalid items). */
class CartGroupItemModel(
    val group: CartEntity.CartItemsGroupInfo,
    val isInvalidProduct: Boolean = false,
) : CartMultiModel(TYPE_GROUP)

/** A line of the cart's totals (subtotal, coupon, shipping, total). */
class CartTotalItemModel(val total: CartEntity.CartTotal) : CartMultiModel(TYPE_TOTAL)
