package com.zalleren.android.business.cart.vm

import com.zalleren.android.api.LitbError
import com.zalleren.android.model.CartEntity

/**
 * The cart as the server last answered it (entity), or why it could not be read (error), with the
 * rows the cart page shows.
 */
class CartDataSource(
    val entity: CartEntity? = null,
    val error: LitbError? = null,
) {
    val isSuccess: Boolean get() = entity != null

    /** Every item of the cart, from its groups when it has them. */
    val cartItems: List<CartEntity.CartItem>
        get() {
            val groups = entity?.cartItemsGroups
            if (!groups.isNullOrEmpty()) return groups.flatMap { it.cartItems ?: emptyList() }
            return entity?.cartItems ?: emptyList()
        }

    val checkedItems: List<CartEntity.CartItem>
        get() = cartItems.filter { it.checked == true && !isInvalid(it) }

    /** The number of pieces in the cart that can be bought. */
    val totalQty: Int get() = cartItems.filterNot { isInvalid(it) }.sumOf { it.itemQty ?: 0 }

    val isEmpty: Boolean get() = cartItems.isEmpty()

    /**
     * The server's groups, or one group of the valid items when it sends none; items that can no
     * longer be bought go into a last group of invalid items.
     */
    val models: List<CartMultiModel> by lazy {
        val result = mutableListOf<CartMultiModel>()
        val groups = entity?.cartItemsGroups
        if (!groups.isNullOrEmpty()) {
            groups.forEach { result.add(CartGroupItemModel(it, it.cartItems?.all { item -> isInvalid(item) } == true)) }
        } else {
            val (invalid, valid) = cartItems.partition { isInvalid(it) }
            if (valid.isNotEmpty()) result.add(CartGroupItemModel(CartEntity.CartItemsGroupInfo(cartItems = valid)))
            if (invalid.isNotEmpty()) result.add(CartGroupItemModel(CartEntity.CartItemsGroupInfo(cartItems = invalid), true))
        }
        result
    }

    companion object {
        /** An amount with its currency code, two decimals: "USD 12.50". */
        @JvmStatic
        fun money(currency: String?, value: Double): String =
            ((currency ?: "") + " " + String.format(java.util.Locale.US, "%.2f", value)).trim()

        /** Sold out, or no longer on sale. */
        @JvmStatic
        fun isInvalid(item: CartEntity.CartItem): Boolean =
            item.stockQuantity == 0 || item.saleStatus.equals("offline", true) || item.isInvalidProduct()
    }
}
