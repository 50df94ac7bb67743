/*
 * A result-screen entry of the recommended-product type that holds one product.
 */
package com.zalleren.android.business.review.v2

import com.zalleren.android.business.productitem.ProductItemEntity

class ReviewResultProductModel(
    var product: ProductItemEntity? = null
) : ReviewResultMultiModel(ReviewResultType.RECOMMEND_PRODUCT)
