package com.zalleren.android.entity.product

import java.io.Serializable

/**
 * The product facts the ad and analytics reports send for a viewed or added product: its id,
 * category, name, price in the local currency, the quantity and the chosen SKU.
 */
data class ProductTrackModel(
    var itemId: String = "",
    var categoryId: String = "",
    var itemName: String = "",
    var currency: String = "",
    var salePrice: Double = 0.0,
    var qty: Int = 0,
    var categoriesPath: List<String> = ArrayList(),
    var selectedSkuCode: String? = ""
) : Serializable {
    var gaCategoryId: String? = null
}
