package com.zalleren.android.business.order.bean

/** The order detail's way into returns and exchanges: the order, and the words shown for it. */
data class ReturnEntrance(val orderId: Long, val title: String)
