/*
 * Passes a click on a dialog action view to ReturnOrExchangeApplyActivity, together with the
 * dialog and the activity captured at construction.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;

public final class ReturnOrExchangeApplyClickListener implements View.OnClickListener {
    public final ReturnOrExchangeApplyActivity activity;
    public final CommonDialog dialog;
    public final int selector;

    /**
     * The dialog comes before the activity here, matching the argument order of the handlers
     * called below.
     */
    public ReturnOrExchangeApplyClickListener(CommonDialog commonDialog, ReturnOrExchangeApplyActivity returnOrExchangeApplyActivity, int selector) {
        this.selector = selector;
        this.dialog = commonDialog;
        this.activity = returnOrExchangeApplyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 picks onDialogActionClickFirst; every other value picks
        // onDialogActionClickSecond.
        switch (this.selector) {
            case 0:
                ReturnOrExchangeApplyActivity.onDialogActionClickFirst(this.dialog, this.activity, view);
                return;
            default:
                ReturnOrExchangeApplyActivity.onDialogActionClickSecond(this.dialog, this.activity, view);
                return;
        }
    }
}
