/*
 * Routes clicks on a dialog's action views to four handlers on ReturnRelatedInfoFillActivity. Each
 * handler receives the dialog, the activity captured at construction and the clicked view.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;

public final class ReturnRelatedInfoFillDialogClickListener implements View.OnClickListener {
    public final ReturnRelatedInfoFillActivity activity;
    public final CommonDialog dialog;
    public final int selector;

    /**
     * The dialog comes before the activity, the same order in which the handlers below take their
     * parameters.
     */
    public ReturnRelatedInfoFillDialogClickListener(CommonDialog commonDialog, ReturnRelatedInfoFillActivity returnRelatedInfoFillActivity, int selector) {
        this.selector = selector;
        this.dialog = commonDialog;
        this.activity = returnRelatedInfoFillActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 2 map to the First through Third handlers. 3 and any value outside 0 to 2
        // reach onDialogActionClickFourth.
        switch (this.selector) {
            case 0:
                ReturnRelatedInfoFillActivity.onDialogActionClickFirst(this.dialog, this.activity, view);
                return;
            case 1:
                ReturnRelatedInfoFillActivity.onDialogActionClickSecond(this.dialog, this.activity, view);
                return;
            case 2:
                ReturnRelatedInfoFillActivity.onDialogActionClickThird(this.dialog, this.activity, view);
                return;
            default:
                ReturnRelatedInfoFillActivity.onDialogActionClickFourth(this.dialog, this.activity, view);
                return;
        }
    }
}
