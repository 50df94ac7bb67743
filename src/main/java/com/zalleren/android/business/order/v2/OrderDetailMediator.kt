/*
 * Hands an order detail from a response to the detail screen through one shared field, or opens
 * the order list when none exists.
 */
package com.zalleren.android.business.order.v2

import android.content.Context
import com.velsatia.protoapi.order.GetOrderDetailFakeResp
import com.velsatia.protoapi.order.OrderDetail

object OrderDetailMediator {
    private var data: OrderDetail? = null

    fun clearData() {
        data = null
    }

    fun getOrder() = data

    fun launchOrderDetail(it : GetOrderDetailFakeResp,context:Context) {
        if (it.hasData()) {
            // Stored before launching so the screen can read it via getOrder; it stays until
            // clearData.
            data = it.data
            OrderDetailActivityV2.openActivity(
                context,
                OrderDetailActivityV2.OrderDetailParams(it.data.orderId)
            )
            return
        }
        // Reached without data; any earlier stored order is left in place.
        OrderListActivityV2.openActivity(context=context, params = OrderListActivityV2.Companion.MyOrderParams(0))
    }

}
