package com.zalleren.android.business.order.v2.presenter;


import com.zalleren.android.business.order.bean.OrderType;
import com.velsatia.protoapi.order.GetAllOrderListFakeResp;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared by three unrelated callbacks. Each constructor fixes the variant; only variant 0 remains,
 * and the fields hold its captured arguments.
 */
public final class OrderPaymentCallback implements Function1 {
    public final int variant;
    public final Object fakeResp;
    public final Object orders;
    public final Object presenter;
    public final Object orderType;
    public final Object keyword;
    public final Object callback;

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                List list = (List) value;
                GetAllOrderListFakeResp getAllOrderListFakeResp = (GetAllOrderListFakeResp) this.fakeResp;
                // The invoke argument goes last. The stored orders list and the incoming list are
                // separate values.
                return OrderPresenter.mergeFakeRespOrders(getAllOrderListFakeResp, (List) this.orders, (OrderPresenter) this.presenter, (OrderType) this.orderType, (String) this.keyword, (Function1) this.callback, list);
            // Variants 1 and 2 called Stripe and Compose internals no served package exposes.
            default:
                throw new IllegalStateException("variant " + this.variant);
        }
    }

    public OrderPaymentCallback(OrderPresenter orderPresenter, List list, OrderType orderType, String keyword, Function1 function1, GetAllOrderListFakeResp getAllOrderListFakeResp) {
        this.variant = 0;
        this.fakeResp = getAllOrderListFakeResp;
        this.orders = list;
        this.presenter = orderPresenter;
        this.orderType = orderType;
        this.keyword = keyword;
        this.callback = function1;
    }
}
