/*
 * Order-detail row of type GIFT_INFO that carries only an order id and is serializable.
 */
package com.zalleren.android.business.order.bean

import java.io.Serializable

class GiftInfo(val orderId:Long) : OrderDetailModel(DetailViewType.GIFT_INFO), Serializable
