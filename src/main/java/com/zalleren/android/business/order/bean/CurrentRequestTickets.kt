/*
 * Wraps a RelatedTicketsEntity as an entry for a multi-type adapter list, always reporting item
 * type 2.
 */
package com.zalleren.android.business.order.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CurrentRequestTickets(
        var returningTickets: RelatedTicketsEntity
) : MultiItemEntity {
    override val itemType: Int
        get() = 2
}
