/*
 * Builds either the view model or the pager adapter for OrderListActivityV2, chosen by the id
 * fixed at construction.
 */
package com.zalleren.android.business.order.v2;

import kotlin.jvm.functions.Function0;

public final class OrderListFunction0 implements Function0 {
    public final int id;
    public final OrderListActivityV2 activity;

    public OrderListFunction0(OrderListActivityV2 orderListActivityV2, int id) {
        this.id = id;
        this.activity = orderListActivityV2;
    }

    @Override
    public final Object invoke() {
        // id 0 builds the view model. Any other value builds the pager adapter.
        switch (this.id) {
            case 0:
                return OrderListActivityV2.createViewModel(this.activity);
            default:
                // Reached by every id except 0, including negatives.
                return OrderListActivityV2.createPagerAdapter(this.activity);
        }
    }
}
