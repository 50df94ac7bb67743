/*
 * Ties a click to one ProductTicketEntity shown by ReturnOrExchangeListAdapter. The adapter's
 * handler then receives the entity captured when this listener was built, together with the
 * clicked view.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.zalleren.android.business.order.bean.ProductTicketEntity;

public final class ReturnProductTicketClickListener implements View.OnClickListener {
    public final ReturnOrExchangeListAdapter adapter;
    public final ProductTicketEntity entity;
    public final int selector;

    public ReturnProductTicketClickListener(ReturnOrExchangeListAdapter returnOrExchangeListAdapter, ProductTicketEntity productTicketEntity, int selector) {
        this.selector = selector;
        this.adapter = returnOrExchangeListAdapter;
        this.entity = productTicketEntity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls onTicketClickFirst; any other value calls onTicketClickSecond.
        switch (this.selector) {
            case 0:
                ReturnOrExchangeListAdapter.onTicketClickFirst(this.adapter, this.entity, view);
                return;
            default:
                ReturnOrExchangeListAdapter.onTicketClickSecond(this.adapter, this.entity, view);
                return;
        }
    }
}
