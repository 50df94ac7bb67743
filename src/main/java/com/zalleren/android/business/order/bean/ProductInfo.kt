package com.zalleren.android.business.order.bean

import com.velsatia.protoapi.order.OrderPackage

/** A package of the order detail: its number, status and the products it carries. */
class ProductInfo(val pkg: OrderPackage) : OrderDetailModel(DetailViewType.PACKAGE_INFO)
