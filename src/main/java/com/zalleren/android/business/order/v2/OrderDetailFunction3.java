/*
 * Passes a String, a Boolean and an int to one of two OrderDetailActivityV2 handlers, chosen by
 * the id fixed at construction.
 */
package com.zalleren.android.business.order.v2;

import kotlin.jvm.functions.Function3;

public final class OrderDetailFunction3 implements Function3 {
    public final int id;
    public final OrderDetailActivityV2 activity;

    public OrderDetailFunction3(OrderDetailActivityV2 orderDetailActivityV2, int id) {
        this.id = id;
        this.activity = orderDetailActivityV2;
    }

    @Override
    public final Object invoke(Object text, Object flag, Object number) {
        switch (this.id) {
            case 0:
                // The third argument must be a non-null Integer, because unboxing null with
                // intValue throws NullPointerException.
                return OrderDetailActivityV2.onItemSelected(this.activity, (String) text, (Boolean) flag, ((Integer) number).intValue());
            default:
                return OrderDetailActivityV2.onItemCheckChanged(this.activity, (String) text, (Boolean) flag, ((Integer) number).intValue());
        }
    }
}
