package com.zalleren.android.business.communityv2

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The title row (item type 295) above the recommendations of the tweet detail page.
 */
data class TweetRecommendTitle(var title: String? = null) : MultiItemEntity {
    override val itemType: Int get() = 295
}
