/*
 * Dispatches a click inside a CommonDialog to a static handler on one of five classes:
 * ApologizeHandlers, ApologizeActivity, ReturnOrExchangeApplyActivity,
 * ReturnOrExchangeListActivity or ReturnRelatedInfoFillActivity. Only the dialog and the view are
 * passed, so these handlers receive no activity reference from this listener.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;

public final class ReturnDialogClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int selector;

    public ReturnDialogClickListener(CommonDialog commonDialog, int selector) {
        this.selector = selector;
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases are grouped by owner. 0 and 1 go to ApologizeHandlers and 2 to ApologizeActivity.
        // 3 to 6 go to the apply screen and 7 to 10 to the list screen. 11, or any value outside 0
        // to 10, goes to ReturnRelatedInfoFillActivity.
        switch (this.selector) {
            case 0:
                ApologizeHandlers.onDialogViewClickFirst(this.dialog, view);
                return;
            case 1:
                ApologizeHandlers.onDialogViewClickSecond(this.dialog, view);
                return;
            case 2:
                ApologizeActivity.onDialogViewClick(this.dialog, view);
                return;
            case 3:
                ReturnOrExchangeApplyActivity.onDialogViewClickFirst(this.dialog, view);
                return;
            case 4:
                ReturnOrExchangeApplyActivity.onDialogViewClickSecond(this.dialog, view);
                return;
            case 5:
                ReturnOrExchangeApplyActivity.onDialogViewClickThird(this.dialog, view);
                return;
            case 6:
                ReturnOrExchangeApplyActivity.onDialogViewClickFourth(this.dialog, view);
                return;
            case 7:
                ReturnOrExchangeListActivity.onDialogViewClickFirst(this.dialog, view);
                return;
            case 8:
                ReturnOrExchangeListActivity.onDialogViewClickSecond(this.dialog, view);
                return;
            case 9:
                ReturnOrExchangeListActivity.onDialogViewClickThird(this.dialog, view);
                return;
            case 10:
                ReturnOrExchangeListActivity.onDialogViewClickFourth(this.dialog, view);
                return;
            default:
                ReturnRelatedInfoFillActivity.onDialogViewClick(this.dialog, view);
                return;
        }
    }
}
