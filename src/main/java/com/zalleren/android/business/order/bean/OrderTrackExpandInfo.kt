package com.zalleren.android.business.order.bean

/** The "more tracking" toggle under the timeline; shown only when some events are folded away. */
class OrderTrackExpandInfo(val showExpandView: Boolean) : OrderEntity(OrderItemType.TRACK_EXPAND)
