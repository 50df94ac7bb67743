package com.zalleren.android.business.order.v2.presenter;


import com.zalleren.android.business.order.bean.OrderType;
import com.velsatia.protoapi.order.GetAllOrderListFakeResp;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared by three unrelated callbacks. Each constructor fixes the variant, so the six generic
 * fields mean something different per variant and must be read through that variant's casts.
 */
public final class OrderPaymentCallback implements Function1 {
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                GetAllOrderListFakeResp getAllOrderListFakeResp = (GetAllOrderListFakeResp) this.arg1;
                // The fake response is stored in arg1 but passed first, and the invoke argument
                // goes last. The list from arg2 and the incoming list are separate values.
                return OrderPresenter.mergeFakeRespOrders(getAllOrderListFakeResp, (List) this.arg2, (OrderPresenter) this.arg3, (OrderType) this.arg4, (String) this.arg5, (Function1) this.arg6, list);
            // Variants 1 and 2 called Stripe and Compose internals no served package exposes.
            default:
                throw new IllegalStateException("variant " + this.variant);
        }
    }

    public OrderPaymentCallback(OrderPresenter orderPresenter, List list, OrderType orderType, String str, Function1 function1, GetAllOrderListFakeResp getAllOrderListFakeResp) {
        this.variant = 0;
        this.arg1 = getAllOrderListFakeResp;
        this.arg2 = list;
        this.arg3 = orderPresenter;
        this.arg4 = orderType;
        this.arg5 = str;
        this.arg6 = function1;
    }
}
