/*
 * The top row of the added-module list, carrying an image string that defaults to empty; its
 * itemType is TOP_INFO's ordinal, 0.
 */
package com.zalleren.android.business.order.bean

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity

@StabilityInferred(parameters = 0)
class AddedTopInfo(var img: String? = "") : MultiItemEntity {
    override val itemType: Int
        get() = AddedModuleType.TOP_INFO.ordinal
}
