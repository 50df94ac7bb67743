/*
 * A marker row for the bottom of the recommendation block; it carries no data and reports
 * RECOMM_BOTTOM's ordinal, 2, as its item type.
 */
package com.zalleren.android.business.order.bean

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity

@StabilityInferred(parameters = 1)
class AddedModuleBottom : MultiItemEntity {
    override val itemType: Int
        get() = AddedModuleType.RECOMM_BOTTOM.ordinal
}
