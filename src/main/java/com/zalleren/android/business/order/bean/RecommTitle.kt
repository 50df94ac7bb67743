package com.zalleren.android.business.order.bean

/** The title over the recommended products. */
class RecommTitle(val title: String) : OrderEntity(OrderItemType.RECOMM_TITLE)
