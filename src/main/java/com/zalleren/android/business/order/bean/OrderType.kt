package com.zalleren.android.business.order.bean

/**
 * The tabs of the order list, in tab order (index is MyOrderParams.orderType). status is the order
 * status id sent as GetAllOrderListReq.orderStatus; empty asks for every order.
 */
enum class OrderType(val index: Int, val status: String) {
    ALL(0, ""),
    UNPAID(1, OrderStatusEnum.UNPAID.code.toString()),
    PROCESSING(2, OrderStatusEnum.PROCESSING.code.toString()),
    SHIPPED(3, OrderStatusEnum.SHIPPED.code.toString());

    companion object {
        /** The tab for an index; out of range gives ALL. */
        @JvmStatic
        fun of(index: Int): OrderType = values().firstOrNull { it.index == index } ?: ALL
    }
}
