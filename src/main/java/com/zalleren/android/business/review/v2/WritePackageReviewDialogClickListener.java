/*
 * Forwards a click on a dialog button to one of three static handlers of
 * WritePackageReviewActivity. It always passes the stored dialog first, then the activity, then
 * the clicked view. Kind 0 selects onDialogClick0, kind 1 selects onDialogClick1, and any other
 * value selects onDialogClick2. The dialog and activity are fixed at construction, so each
 * listener instance serves one dialog.
 */
package com.zalleren.android.business.review.v2;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;

public final class WritePackageReviewDialogClickListener implements View.OnClickListener {
    public final WritePackageReviewActivity activity;
    public final CommonDialog dialog;
    // Selects which dialog button handler of the activity is invoked
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WritePackageReviewActivity current = activity;
                WritePackageReviewActivity.onDialogClick0(dialog, current, view);
                return;
            case 1:
                WritePackageReviewActivity.onDialogClick1(dialog, activity, view);
                return;
            default:
                WritePackageReviewActivity.onDialogClick2(dialog, activity, view);
                return;
        }
    }

    public WritePackageReviewDialogClickListener(final CommonDialog dialog, final WritePackageReviewActivity activity, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }
}
