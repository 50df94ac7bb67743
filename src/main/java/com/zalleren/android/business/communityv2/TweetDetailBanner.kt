/*
 * Wraps a review's image list as a multi-type list item with item type 296. map returns null for a
 * null review; otherwise it assigns the review's own tweetImages list reference to the new item.
 */
package com.zalleren.android.business.communityv2

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TweetDetailBanner(
        var tweetImages: MutableList<CommunityRecommendData.ReviewDto.ResourceItemInfo> = mutableListOf())
    : MultiItemEntity {
    companion object {
        fun map(entity: CommunityRecommendData.ReviewDto?): TweetDetailBanner? {
            return entity?.let {
                TweetDetailBanner().apply {
                    tweetImages = entity.tweetImages
                }
            }
        }
    }

    /**
     * item type
     */
    override val itemType: Int get() = 296
}
