/*
 * Binds an ApologizeActivity and one TicketPopResponse to a click. The handler therefore receives
 * the exact response that was captured when the listener was created, together with the clicked
 * view, and the selector picks between two ticket-view handlers.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.zalleren.android.business.order.bean.TicketPopResponse;

public final class ApologizeTicketClickListener implements View.OnClickListener {
    public final ApologizeActivity activity;
    public final TicketPopResponse response;
    public final int selector;

    public ApologizeTicketClickListener(ApologizeActivity apologizeActivity, TicketPopResponse ticketPopResponse, int selector) {
        this.selector = selector;
        this.activity = apologizeActivity;
        this.response = ticketPopResponse;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onTicketViewClickFirst; every other value, for example 1 or 5, goes to
        // onTicketViewClickSecond.
        switch (this.selector) {
            case 0:
                ApologizeActivity.onTicketViewClickFirst(this.activity, this.response, view);
                return;
            default:
                ApologizeActivity.onTicketViewClickSecond(this.activity, this.response, view);
                return;
        }
    }
}
