package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductType

/**
 * The title module of the product detail page: the item's name and its sale and original prices
 * (a missing price is 0), with the discount those prices make.
 */
class ProductTitleInfoModel(
    var title: String = "",
    var itemId: String = "",
    var currency: String = "",
    var salePrice: Double = 0.0,
    var originalPrice: Double = 0.0,
    var reviewAvgRating: Float = 0f
) : ProductMultiModel(ProductType.TITLE_INFO) {

    /** Whole percent off the original price, 0 when there is no saving; 100 -> 80 gives 20. */
    val discountPercent: Int
        get() = if (originalPrice > salePrice && salePrice >= 0 && originalPrice > 0)
            Math.round((originalPrice - salePrice) * 100 / originalPrice).toInt() else 0

    companion object {
        @JvmStatic
        fun map(item: ProductItemEntity): ProductTitleInfoModel = ProductTitleInfoModel(
            title = item.displayText ?: "",
            itemId = item.itemId?.toString() ?: "",
            currency = item.currency ?: "",
            salePrice = item.salePrice?.takeIf { it >= 0 } ?: 0.0,
            originalPrice = item.originalPrice?.takeIf { it >= 0 } ?: 0.0,
            reviewAvgRating = item.reviewAvgRating ?: 0f
        )
    }
}
