package com.zalleren.android.business.product.services

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.entity.product.ProductType
import java.io.Serializable

/**
 * One module of the product detail page. The module's type is its view type in the page adapter.
 */
open class ProductMultiModel(val productType: ProductType) : MultiItemEntity, Serializable {
    /** The module's type. */
    val type: ProductType
        get() = productType

    override val itemType: Int
        get() = productType.ordinal
}
