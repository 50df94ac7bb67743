package com.zalleren.android.entity.product

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The "show all" row after the visible reviews, counting the reviews without text. */
data class ReviewExpandAllItem(var noContentCount: Int = 0) : MultiItemEntity {
    override val itemType: Int
        get() = ITEM_TYPE

    companion object {
        /** The review list's view type of this row. */
        const val ITEM_TYPE = 546
    }
}
