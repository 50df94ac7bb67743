package com.zalleren.android.business.order.bean

import java.io.Serializable

/** One section of the order detail page; viewType picks its view holder. */
open class OrderDetailModel(val viewType: DetailViewType) : Serializable
