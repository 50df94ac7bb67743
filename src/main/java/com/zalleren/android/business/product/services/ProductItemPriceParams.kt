/*
 * Price query inputs for one item, with attr rendered as a string.
 */
package com.zalleren.android.business.product.services

import com.telnedor.litbcore.utils.toSafeInt

class ProductItemPriceParams(var itemId: String, var attr: Map<String, String>, var isAttributesPrice: Boolean = true, var isPromotionalPrice: Boolean = true) {
    val attrStr: String
        get() {
            val attrStr = attr.map { it.key.toSafeInt() to it.value.toSafeInt() }
            // Key 12 and value 34 after toSafeInt give "[[12,34]]".
            return attrStr.map { it.toList() }.toString().replace(" ", "")
        }
}
