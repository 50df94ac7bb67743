/*
 * Routes a dialog dismiss on the apply screen to one of two static handlers, passing the activity
 * and the dismissed dialog; the int type fixed at construction picks which.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.content.DialogInterface;

// Dismiss listener for the apply screen that forwards to a handler chosen by type.
public final class ReturnOrExchangeApplyDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final ReturnOrExchangeApplyActivity activity;

    public ReturnOrExchangeApplyDismissListener(ReturnOrExchangeApplyActivity returnOrExchangeApplyActivity, int type) {
        this.type = type;
        this.activity = returnOrExchangeApplyActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                CreateTicketResultHandlers.onDialogDismiss(this.activity, dialogInterface);
                return;
            // Every type other than 0 reaches the activity's own dismiss handler, so 1 and 7, for
            // example, behave alike.
            default:
                ReturnOrExchangeApplyActivity.onDialogDismiss(this.activity, dialogInterface);
                return;
        }
    }
}
