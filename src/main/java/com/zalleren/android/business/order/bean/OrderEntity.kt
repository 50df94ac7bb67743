package com.zalleren.android.business.order.bean

import java.io.Serializable

/** One row of the order list or the tracking page; orderItemType picks the row's view holder. */
open class OrderEntity(type: OrderItemType) : Serializable {
    val orderItemType: OrderItemType = type

    /** When the row's count-down started (epoch millis); rows without one keep 0. */
    open var startTime: Long = 0L
}
