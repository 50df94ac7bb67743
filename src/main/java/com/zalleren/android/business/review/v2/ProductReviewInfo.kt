package com.zalleren.android.business.review.v2

import com.velsatia.protoapi.common.OverallFitEnum
import com.velsatia.protoapi.order.ImageInfo
import com.velsatia.protoapi.order.ReviewTag

/**
 * What one product's review form holds when the package review is sent: the product, the reasons
 * picked for a low rating, the text, the rating (1-5), the attached pictures, the SKU, the product
 * title and the size fit with its tags.
 */
data class ProductReviewInfo(
    val productId: String,
    val tags: List<ReviewTag>,
    val content: String,
    val rating: Int,
    val images: List<ImageInfo>,
    val skuCode: String,
    val title: String,
    val overallFit: OverallFitEnum,
    val overallFitTags: List<ReviewTag>
)
