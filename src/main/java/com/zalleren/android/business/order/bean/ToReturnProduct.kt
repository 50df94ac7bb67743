/*
 * Wraps ProductTicketEntity items as one multi-item list entry whose type is always 1.
 */
package com.zalleren.android.business.order.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ToReturnProduct(var products: List<ProductTicketEntity>) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
