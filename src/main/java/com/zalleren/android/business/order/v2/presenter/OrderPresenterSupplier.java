/*
 * Acts as a no-argument supplier that delivers the captured order list to the captured callback
 * through one of three OrderPresenter deliver methods. The variant chooses the initial list, a
 * page or a refresh.
 */
package com.zalleren.android.business.order.v2.presenter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderPresenterSupplier implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ArrayList orders;

    public OrderPresenterSupplier(int variant, ArrayList arrayList, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
        this.orders = arrayList;
    }

    @Override
    public final Object invoke() {
        // Variant 0 selects the initial list and 1 the page. Every other value delivers as a
        // refresh.
        switch (this.variant) {
            case 0:
                return OrderPresenter.deliverOrderList(this.orders, this.callback);
            case 1:
                return OrderPresenter.deliverOrderListPage(this.orders, this.callback);
            default:
                return OrderPresenter.deliverOrderListRefresh(this.orders, this.callback);
        }
    }
}
