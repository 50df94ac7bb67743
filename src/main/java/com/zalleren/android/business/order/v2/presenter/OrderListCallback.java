/*
 * Acts as a one-argument callback that receives a list and hands it, with a captured order list
 * and a downstream callback, to one of two OrderPresenter collectors, either the full list or a
 * page, selected by variant.
 */
package com.zalleren.android.business.order.v2.presenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderListCallback implements Function1 {
    public final int variant;
    public final ArrayList orders;
    public final Function1 callback;

    public OrderListCallback(int variant, ArrayList arrayList, Function1 function1) {
        this.variant = variant;
        this.orders = arrayList;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a List or null, since the cast happens before the switch and is
        // shared by both variants.
        List list = (List) value;
        switch (this.variant) {
            case 0:
                return OrderPresenter.collectOrderList(this.orders, this.callback, list);
            default:
                return OrderPresenter.collectOrderListPage(this.orders, this.callback, list);
        }
    }
}
