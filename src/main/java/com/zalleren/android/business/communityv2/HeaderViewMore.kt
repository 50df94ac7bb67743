/*
 * A data-free list entry whose adapter item type is always 293.
 */
package com.zalleren.android.business.communityv2

import com.chad.library.adapter.base.entity.MultiItemEntity

class HeaderViewMore : MultiItemEntity {
    override val itemType: Int
        get() = 293
}
