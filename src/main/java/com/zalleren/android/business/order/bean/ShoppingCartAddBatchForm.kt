package com.zalleren.android.business.order.bean

/**
 * The body of a batch add to the cart ("buy again"): the products to add, each checked for
 * checkout when checkItem is set.
 */
class ShoppingCartAddBatchForm {
    var checkItem: Boolean = false
    var items: MutableList<ShoppingCartProduct>? = mutableListOf()
}

/** One product to add: its id, how many, the chosen attributes and its additional info. */
data class ShoppingCartProduct(
    val productId: String,
    val qty: Int,
    val attributes: MutableList<AttributeIdAndAttributeValue>,
    val additionalInfo: String?
)
