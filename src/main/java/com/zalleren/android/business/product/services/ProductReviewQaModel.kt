package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductItemReviewEntity
import com.zalleren.android.entity.product.ProductType

/** The reviews and questions module of a product page: the review count and rating, the first reviews, the question count. */
class ProductReviewQaModel(
    var reviewCount: Int = 0,
    var avgRating: Float = 0f,
    var reviews: List<ProductItemReviewEntity.ItemReviewInfo> = emptyList(),
    var qaCount: Int = 0
) : ProductMultiModel(ProductType.REVIEW_QA)
