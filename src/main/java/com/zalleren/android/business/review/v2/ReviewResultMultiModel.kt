package com.zalleren.android.business.review.v2

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The kinds of rows on the review result screen. */
enum class ReviewResultType {
    RECOMMEND_PRODUCT
}

/** Base of the review result rows: the row's type is its item type. */
open class ReviewResultMultiModel(private val type: ReviewResultType) : MultiItemEntity {
    override val itemType: Int
        get() = type.ordinal
}
