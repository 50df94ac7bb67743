package com.zalleren.android.business.order.v2.presenter

import com.velsatia.protoapi.order.OrderGrpc
import com.zalleren.android.config.grpcClient

/** Where an order's tracking comes from: the order service (GetLogisticsInfo), which OrderPresenter.loadLogistics asks. */
class LogisticsPresenter {
    companion object {
        /** The order service's stub on the app's gRPC channel. */
        @JvmStatic
        fun createRepository(): OrderGrpc.OrderStub = OrderGrpc.newStub(grpcClient)
    }
}
