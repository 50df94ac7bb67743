/*
 * Maps an OrderDetail response into a serializable detail row of the ORDER_INFO view type, whose
 * status and new-track flag stay mutable.
 */
package com.zalleren.android.business.order.bean

import com.zalleren.android.util.DateFormatter
import com.velsatia.protoapi.order.OrderDetail
import java.io.Serializable

class OrderInfo(
    val orderNo: String,
    val createDate: String,
    val shippingMethod: String,
    val orderId: Long,
    var orderStatus: String,
    var isNewTrack: Boolean,
) : OrderDetailModel(DetailViewType.ORDER_INFO), Serializable{

    companion object {
        /**
         * The create date is divided by 1000 before formatting, so a raw value of 5000 reaches
         * DateFormatter as 5.
         */
        fun mapper(detail: OrderDetail): OrderInfo{
            return OrderInfo(orderNo = detail.displayOrderId,
                createDate = DateFormatter(detail.createDate/1000).format(),
                shippingMethod = detail.shippingMethod.title,
                orderId = detail.orderId,
                orderStatus = detail.orderStatus,
                isNewTrack = detail.newOrderTrack)
        }
    }
}
