/*
 * Carries the activity, the ticket response and the CommonDialog into a click on that dialog, and
 * hands all three plus the view to ApologizeHandlers. Capturing the dialog at construction gives
 * the handler the specific dialog instance the listener was attached for.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.business.order.bean.TicketPopResponse;

public final class ApologizeTicketDialogClickListener implements View.OnClickListener {
    public final ApologizeActivity activity;
    public final CommonDialog dialog;
    public final TicketPopResponse response;
    public final int selector;

    public ApologizeTicketDialogClickListener(ApologizeActivity apologizeActivity, TicketPopResponse ticketPopResponse, CommonDialog commonDialog, int selector) {
        this.selector = selector;
        this.activity = apologizeActivity;
        this.response = ticketPopResponse;
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls onTicketDialogClickFirst; every other value calls
        // onTicketDialogClickSecond.
        switch (this.selector) {
            case 0:
                ApologizeHandlers.onTicketDialogClickFirst(this.activity, this.response, this.dialog, view);
                return;
            default:
                ApologizeHandlers.onTicketDialogClickSecond(this.activity, this.response, this.dialog, view);
                return;
        }
    }
}
