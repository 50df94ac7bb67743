package com.zalleren.android.business.cart.vm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.model.CartEntity

/** A cart line of a purchase-limit group; qtyEnable is whether its quantity can be changed now. */
class CartLimitItemModel(
    val item: CartEntity.CartItem,
    val limitType: LimitItemType,
    val groupId: Int,
    var qtyEnable: Boolean,
) : MultiItemEntity {
    override val itemType: Int get() = TYPE

    companion object {
        const val TYPE = 1
    }
}
