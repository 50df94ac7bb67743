package com.zalleren.android.business.order.bean

import com.velsatia.protoapi.order.GetLogisticsInfoFakeResp

/** The tracking page's package row: the package's logistics answer. */
class TrackInfo(val data: GetLogisticsInfoFakeResp) : OrderEntity(OrderItemType.TRACK_INFO)
