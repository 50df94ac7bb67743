package com.zalleren.android.entity.product

import java.io.Serializable

/** The product detail item response: the product itself. */
data class ProductDetailItemEntity(
    var item: ProductItemEntity? = null,
) : Serializable
