/*
 * A mutable holder of one product's fields: identity, name, prices, quantities, SKU texts, image,
 * expand state, tip and warning texts, discounts, tags and a dialog flag.
 */
package com.zalleren.android.business.checkout.layouts

import com.velsatia.protoapi.order.ProductDiscount
import com.velsatia.protoapi.order.ProductTag

/**
 * Every parameter has a default, so an empty instance can be built and filled later. Equality and
 * copy() use all parameters, and copy() is shallow, so copies share the same displaySkus and tags
 * lists. Of the nullable fields, only productDiscounts starts as null.
 */
data class OrderProductItemInfo(
    var productKey: String = "",
    var productId: Long = 0,
    var productName: String = "",
    var salePrice: String = "",
    var quantity: Int = 0,
    var displaySkus: MutableList<String> = mutableListOf(),
    var imageUrl: String = "",
    var adjustQuantity: Int = 0,
    var isExpand: Boolean = false,
    var warnTitle: String = "",
    var expandTips: String = "",
    var unExpandTips: String = "",
    var isNewUserPrice: Boolean = false,
    var errorTips: String = "",
    var productDiscounts: List<ProductDiscount>? = null,
    var originPrice: String? = "",
    var newFreeGift: Boolean? = false,
    var tags: MutableList<ProductTag>? = mutableListOf(),
    var warnMsg: String = "",
    var warnShortMsg: String = "",
    var isBottomDialog: Boolean = true,

)
