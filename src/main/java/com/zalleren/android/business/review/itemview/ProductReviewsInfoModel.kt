/*
 * Holds the review summary for a product: the total count, a count named for reviews without
 * content, and an average rating are fixed at construction, while the statistic pairs, display
 * review items and raw entity reviews are mutable lists assigned afterwards. Only the three
 * constructor values take part in the generated equals, hashCode, copy and toString, so two models
 * with different review lists still compare equal and copy() starts with empty lists.
 */
package com.zalleren.android.business.review.itemview

import com.zalleren.android.entity.product.ProductItemReviewEntity
import java.io.Serializable

data class ProductReviewsInfoModel(
    val totalSize: Int,
    val noContentSize: Int,
    val reviewAvgRating: Float
) {
    /**
     * Each pair joins a String label with a Float value; starts empty, so readers must handle no
     * entries.
     */
    var reviewStatistic: List<Pair<String, Float>> = arrayListOf()
    var reviewList: List<ReviewItemInfo> = arrayListOf()
    /**
     * Kept apart from reviewList, which holds ReviewItemInfo objects rather than entity items.
     */
    var originNetReviewList: List<ProductItemReviewEntity.ItemReviewInfo> = arrayListOf()

    /**
     * Serializable, so every value held in its fields must also be serializable or writing the
     * object fails with NotSerializableException.
     */
    class ReviewItemInfo : Serializable {
        var reviewText: String? = ""
        var destContent: String? = ""
        var hasBeenTranslated: Boolean = false
        var productId: Int? = 0
        var languageId: Int? = 0
        var sizeBodyDisplay: String = ""
        var sizeBody: ArrayList<String> = arrayListOf()
        var sizeType: Int = 0
        var commentType: Int = 0
        // Defaults to null, unlike productId and languageId, which default to 0.
        var reviewId: Int? = null
        var userName: String = ""
        var reviewRating: Float = 0f
        var isValidReview = true
        var skuInfo: String = ""
        var commentTime: String = ""
        var hasServiceReply: Boolean = false
        var serviceName: String = ""
        var replyTime: String = ""
        var replyContent: String = ""
        var isLike: Boolean = false
        var likeCount: Int = 0
        // Declared val, so the list reference cannot be replaced after construction.
        val imgList: List<ProductItemReviewEntity.ItemReviewImg> = arrayListOf()
        var expandReplyContent: Boolean = false
        var isVipReview: Boolean = false
        var customerGroup: List<Int>? = null
        var order: Int = 0

        // Written by hand because this class is not a data class; a new field shows here only if
        // added to this string.
        override fun toString(): String {
            return "ReviewItemInfo(reviewText=$reviewText, destContent=$destContent, " +
                    "hasBeenTranslated=$hasBeenTranslated, productId=$productId, languageId=$languageId, " +
                    "sizeBodyDisplay='$sizeBodyDisplay', sizeBody=$sizeBody, " +
                    "sizeType=$sizeType, commentType=$commentType, reviewId=$reviewId, " +
                    "userName='$userName', reviewRating=$reviewRating, isValidReview=$isValidReview, " +
                    "skuInfo='$skuInfo', commentTime='$commentTime', hasServiceReply=$hasServiceReply, " +
                    "serviceName='$serviceName', replyTime='$replyTime', replyContent='$replyContent', " +
                    "isLike=$isLike, likeCount=$likeCount, imgList=$imgList, " +
                    "expandReplyContent=$expandReplyContent, isVipReview=$isVipReview, " +
                    "customerGroup=$customerGroup, order=$order)"
        }

    }
}
