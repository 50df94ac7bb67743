package com.zalleren.android.business.order.v2.returnorexchange;

import android.content.DialogInterface;
import android.view.View;

import com.zalleren.android.business.order.bean.CreateTicketResponse;

/**
 * The answer shown once the return or exchange request was sent: its button and its dismissal
 * close the apply screen.
 */
public final class CreateTicketResultHandlers {
    private CreateTicketResultHandlers() {
    }

    public static void onViewClick(ReturnOrExchangeApplyActivity activity, View view) {
        ReturnOrExchangeApplyActivity.onDialogDismiss(activity, null);
    }

    public static void onDialogDismiss(ReturnOrExchangeApplyActivity activity, DialogInterface dialog) {
        ReturnOrExchangeApplyActivity.onDialogDismiss(activity, dialog);
    }

    /** The answer's link to the new ticket: the user's tickets open, the request done. */
    public static void onResponseViewClick(CreateTicketResponse response, ReturnOrExchangeApplyActivity activity, View view) {
        com.zalleren.android.api.WebUrlManager.INSTANCE.openTicketList(activity);
        ReturnOrExchangeApplyActivity.onDialogDismiss(activity, null);
    }
}
