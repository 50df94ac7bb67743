package com.zalleren.android.entity.product

import java.io.Serializable

/** A product's category path (names from the top category down) and its analytics category id. */
data class ProductCategoryInfo(
    var categoriesPath: ArrayList<String>? = null,
    var gaCategoryId: String? = null,
) : Serializable
