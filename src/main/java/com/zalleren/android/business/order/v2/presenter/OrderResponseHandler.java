/*
 * Acts as a one-argument callback that receives a GetAllOrderListFakeResp and passes it, with the
 * captured presenter, downstream callback and order list, to OrderPresenter. Depending on the
 * variant, the response is handled as the all-order list or as its refresh.
 */
package com.zalleren.android.business.order.v2.presenter;

import com.velsatia.protoapi.order.GetAllOrderListFakeResp;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OrderResponseHandler implements Function1 {
    public final int variant;
    public final OrderPresenter presenter;
    public final Function1 callback;
    public final ArrayList orders;

    public OrderResponseHandler(OrderPresenter orderPresenter, Function1 function1, ArrayList arrayList, int variant) {
        this.variant = variant;
        this.presenter = orderPresenter;
        this.callback = function1;
        this.orders = arrayList;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 handles the first response, and any other value handles a refresh. The
        // response cast happens inside each branch's call.
        switch (this.variant) {
            case 0:
                return OrderPresenter.onAllOrderListResponse(this.presenter, this.callback, this.orders, (GetAllOrderListFakeResp) value);
            default:
                return OrderPresenter.onAllOrderListRefreshResponse(this.presenter, this.callback, this.orders, (GetAllOrderListFakeResp) value);
        }
    }
}
