/*
 * Routes a click on the apply screen to one of six static handlers, picked by the int type that is
 * fixed at construction along with the activity. Each handler gets the activity and the clicked
 * view. Type 0 goes to CreateTicketResultHandlers, and every other type goes to a handler on
 * ReturnOrExchangeApplyActivity itself.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

// Click listener for the apply screen that forwards to a handler chosen by type.
public final class ReturnOrExchangeApplyClickListener2 implements View.OnClickListener {
    public final int type;
    public final ReturnOrExchangeApplyActivity activity;

    public ReturnOrExchangeApplyClickListener2(ReturnOrExchangeApplyActivity returnOrExchangeApplyActivity, int type) {
        this.type = type;
        this.activity = returnOrExchangeApplyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CreateTicketResultHandlers.onViewClick(this.activity, view);
                return;
            case 1:
                ReturnOrExchangeApplyActivity.onFirstViewClick(this.activity, view);
                return;
            case 2:
                ReturnOrExchangeApplyActivity.onSecondViewClick(this.activity, view);
                return;
            case 3:
                ReturnOrExchangeApplyActivity.onThirdViewClick(this.activity, view);
                return;
            case 4:
                ReturnOrExchangeApplyActivity.onFourthViewClick(this.activity, view);
                return;
            // Any type outside 0 to 4, including negatives, lands here, so a new handler needs its
            // own case above this one.
            default:
                ReturnOrExchangeApplyActivity.onFifthViewClick(this.activity, view);
                return;
        }
    }
}
