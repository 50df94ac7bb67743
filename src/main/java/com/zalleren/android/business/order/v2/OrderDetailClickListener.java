/*
 * Forwards the clicked view and the stored activity to one of two OrderDetailActivityV2 handlers,
 * back or service. The handler is chosen by the id fixed at construction.
 */
package com.zalleren.android.business.order.v2;

import android.view.View;

public final class OrderDetailClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. For example, 0 goes to onBackClick and 5 goes to
     * onServiceClick.
     */
    public final int id;
    public final OrderDetailActivityV2 activity;

    public OrderDetailClickListener(OrderDetailActivityV2 orderDetailActivityV2, int id) {
        this.id = id;
        this.activity = orderDetailActivityV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // id 0 handles back. Any other value opens the service entry.
        switch (this.id) {
            case 0:
                OrderDetailActivityV2.onBackClick(this.activity, view);
                return;
            default:
                OrderDetailActivityV2.onServiceClick(this.activity, view);
                return;
        }
    }
}
