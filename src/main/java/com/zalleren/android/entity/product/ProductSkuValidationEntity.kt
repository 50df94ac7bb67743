package com.zalleren.android.entity.product

import java.io.Serializable

/** The price check of a chosen SKU: whether it can be bought and its prices. */
data class ProductSkuValidationEntity(
    var isSkuValid: Boolean? = null,
    var skuValidMessage: String? = null,
    var salePrice: Double? = null,
    var originalPrice: Double? = null,
    var currency: String? = null,
    var price: Double? = null,
    var promotionalPrice: Double? = null,
    var listingPrice: Double? = null,
) : Serializable
