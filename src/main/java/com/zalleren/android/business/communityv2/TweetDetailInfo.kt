/*
 * Holds the text part of a review detail as a list item with type 294, which differs from the
 * banner's 296. map returns null for a null review. Otherwise it copies the id and text, takes
 * customerName as nickName and showTime as dateAdded, and assigns the review's own product list
 * reference.
 */
package com.zalleren.android.business.communityv2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.entity.product.ProductRecommendEntity

data class TweetDetailInfo(
        var productRetrenchedInfoDtoList: MutableList<ProductRecommendEntity.RecommendItem> = mutableListOf(),
        var tweetId: String? = null,
        var tweetText: String? = null,
        var nickName: String? = null,
        var dateAdded: Long? = null)
    : MultiItemEntity {
    companion object {
        fun map(entity: CommunityRecommendData.ReviewDto?): TweetDetailInfo? {
            return entity?.let {
                TweetDetailInfo().apply {
                    productRetrenchedInfoDtoList = entity.productRetrenchedInfoDtoList
                    tweetId = entity.tweetId
                    tweetText = entity.tweetText
                    nickName = entity.customerName
                    dateAdded = entity.showTime
                }
            }
        }
    }

    /**
     * item type
     */
    override val itemType: Int get() = 294
}
