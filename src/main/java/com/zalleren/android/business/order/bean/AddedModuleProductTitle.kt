/*
 * A list row holding the recommendation section's title; its itemType is RECOMM_TITLE's ordinal,
 * 1, so adapters must register that number for it.
 */
package com.zalleren.android.business.order.bean

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity

@StabilityInferred(parameters = 0)
class AddedModuleProductTitle(var title: String? = null) : MultiItemEntity {
    override val itemType: Int
        get() = AddedModuleType.RECOMM_TITLE.ordinal
}
