/*
 * Acts as a one-argument callback that passes an incoming list to one of three OrderPresenter
 * handlers for the initial list, a further page or a refresh. The captured orders, presenter,
 * order type, text and downstream callback go along to whichever handler is chosen. The handler's
 * return value is passed straight back to the caller.
 */
package com.zalleren.android.business.order.v2.presenter;

import com.zalleren.android.business.order.bean.OrderType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderPresenterListAction implements Function1 {
    public final int variant;
    public final List orders;
    public final OrderPresenter presenter;
    public final OrderType orderType;
    public final String text;
    public final Function1 callback;

    public OrderPresenterListAction(List list, OrderPresenter orderPresenter, OrderType orderType, String text, Function1 function1, int variant) {
        this.variant = variant;
        this.orders = list;
        this.presenter = orderPresenter;
        this.orderType = orderType;
        this.text = text;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 selects the initial list and 1 the page. Any other value, including negatives,
        // selects the refresh handler, and the List cast happens inside each call.
        switch (this.variant) {
            case 0:
                return OrderPresenter.handleOrderList(this.orders, this.presenter, this.orderType, this.text, this.callback, (List) value);
            case 1:
                return OrderPresenter.handleOrderListPage(this.orders, this.presenter, this.orderType, this.text, this.callback, (List) value);
            default:
                return OrderPresenter.handleOrderListRefresh(this.orders, this.presenter, this.orderType, this.text, this.callback, (List) value);
        }
    }
}
