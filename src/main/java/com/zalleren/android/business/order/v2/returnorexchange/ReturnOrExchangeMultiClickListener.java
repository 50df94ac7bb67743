package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.order.bean.CreateTicketResponse;
import com.zalleren.android.business.order.bean.CurrentRequestTickets;

// Click listener that forwards to one of several handlers, chosen by type.
public final class ReturnOrExchangeMultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * first and second are stored as given. Their runtime types must match the casts in the
     * chosen case, or onClick throws ClassCastException.
     */
    public ReturnOrExchangeMultiClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 0, 1 or 2 falls to the default, which treats first as the list adapter
        // and second as a BaseViewHolder.
        switch (this.type) {
            case 0:
                CreateTicketResultHandlers.onResponseViewClick((CreateTicketResponse) this.first, (ReturnOrExchangeApplyActivity) this.second, view);
                return;
            case 1:
                ApologizeActivity.onTextItemClick((ApologizeActivity) this.first, (String) this.second, view);
                return;
            case 2:
                ReturnOrExchangeListAdapter.onCurrentRequestTicketsClick((ReturnOrExchangeListAdapter) this.first, (CurrentRequestTickets) this.second, view);
                return;
            default:
                ReturnOrExchangeListAdapter.onViewHolderClick((ReturnOrExchangeListAdapter) this.first, (BaseViewHolder) this.second, view);
                return;
        }
    }
}
