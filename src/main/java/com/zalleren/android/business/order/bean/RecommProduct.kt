package com.zalleren.android.business.order.bean

import com.zalleren.android.entity.listing.DoubleProductInfo

/** A row of recommended products (its card is item1), with the recommendation's track id. */
class RecommProduct(val products: DoubleProductInfo, val trackId: String = "") : OrderEntity(OrderItemType.RECOMM_PRODUCT)
