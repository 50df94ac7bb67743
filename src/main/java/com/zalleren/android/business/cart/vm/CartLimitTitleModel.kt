package com.zalleren.android.business.cart.vm

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The title row of a purchase-limit group; enable is true once the group keeps its limit. */
class CartLimitTitleModel(
    val limitType: LimitItemType,
    val abnormalTitle: String?,
    val normalTitle: String?,
    var enable: Boolean,
    val groupId: Int,
) : MultiItemEntity {
    override val itemType: Int get() = TYPE

    companion object {
        const val TYPE = 0
    }
}
