/*
 * Routes a click on an order list row to one of two static handlers on OrderListAdapter, chosen by
 * the variant fixed at construction, always passing the captured adapter and the clicked view.
 */
package com.zalleren.android.business.order.v2.adapter;

import android.view.View;

public final class OrderListClickListener implements View.OnClickListener {
    public final int variant;
    public final OrderListAdapter adapter;

    public OrderListClickListener(OrderListAdapter orderListAdapter, int variant) {
        this.variant = variant;
        this.adapter = orderListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 handles a click on the item view; every other value, not just 1, falls through
        // to the action-view handler.
        switch (this.variant) {
            case 0:
                OrderListAdapter.onItemViewClick(this.adapter, view);
                return;
            default:
                OrderListAdapter.onActionViewClick(this.adapter, view);
                return;
        }
    }
}
