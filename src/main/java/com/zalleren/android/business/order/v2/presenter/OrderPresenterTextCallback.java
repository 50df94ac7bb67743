/*
 * Acts as a one-argument callback that takes an ArrayList and applies it, with the captured
 * presenter and text, through OrderPresenter as either a full order list or a page, selected by
 * variant.
 */
package com.zalleren.android.business.order.v2.presenter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OrderPresenterTextCallback implements Function1 {
    public final int variant;
    public final OrderPresenter presenter;
    public final String text;

    public OrderPresenterTextCallback(OrderPresenter orderPresenter, String text, int variant) {
        this.variant = variant;
        this.presenter = orderPresenter;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast runs before the switch, so a non-ArrayList argument fails for both variants.
        ArrayList arrayList = (ArrayList) value;
        switch (this.variant) {
            case 0:
                return OrderPresenter.applyOrderList(this.presenter, this.text, arrayList);
            default:
                return OrderPresenter.applyOrderListPage(this.presenter, this.text, arrayList);
        }
    }
}
