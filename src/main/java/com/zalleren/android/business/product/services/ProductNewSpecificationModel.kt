package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductType

/** The specification module of a product page: (name, value) rows, folded to a few rows until expanded. */
class ProductNewSpecificationModel(
    var specs: List<Pair<String, String>> = emptyList(),
    var isExpand: Boolean = false
) : ProductMultiModel(ProductType.NEW_SPECIFICATION)
