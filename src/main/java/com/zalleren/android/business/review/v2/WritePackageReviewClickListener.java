/*
 * Forwards a click to one of four static click handlers of WritePackageReviewActivity, with the
 * stored activity and the clicked view. Kinds 0 to 2 select the handler with the same number and
 * any other value selects onViewClick3.
 */
package com.zalleren.android.business.review.v2;

import android.view.View;

public final class WritePackageReviewClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is invoked
    public final int kind;
    public final WritePackageReviewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WritePackageReviewActivity.onViewClick0(this.activity, view);
                return;
            case 1:
                WritePackageReviewActivity.onViewClick1(this.activity, view);
                return;
            case 2:
                WritePackageReviewActivity.onViewClick2(this.activity, view);
                return;
            default:
                WritePackageReviewActivity.onViewClick3(this.activity, view);
                return;
        }
    }

    /**
     * Neither argument is checked, so a kind outside 0 to 2 is accepted and later reaches
     * onViewClick3.
     */
    public WritePackageReviewClickListener(final WritePackageReviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
