package com.zalleren.android.business.order.v2;

import android.view.View;

public final class OrderListClickListener implements View.OnClickListener {
    public final int id;
    public final OrderListActivityV2 activity;

    public OrderListClickListener(OrderListActivityV2 orderListActivityV2, int id) {
        this.id = id;
        this.activity = orderListActivityV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is back, 1 is search and 2 is service. Any other id is the cart, so a new button
        // needs its own case ahead of default.
        switch (this.id) {
            case 0:
                OrderListActivityV2.onBackClick(this.activity, view);
                return;
            case 1:
                OrderListActivityV2.onSearchClick(this.activity, view);
                return;
            case 2:
                OrderListActivityV2.onServiceClick(this.activity, view);
                return;
            default:
                OrderListActivityV2.onCartClick(this.activity, view);
                return;
        }
    }
}
