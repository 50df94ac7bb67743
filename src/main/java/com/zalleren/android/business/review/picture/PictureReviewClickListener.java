/*
 * Forwards a click to one of two static click handlers of PictureReviewActivity, passing the
 * stored activity and the clicked view. Kind 0 selects onViewClick0 and any other value selects
 * onViewClick1.
 */
package com.zalleren.android.business.review.picture;

import android.view.View;

public final class PictureReviewClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is invoked
    public final int kind;
    public final PictureReviewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PictureReviewActivity.onViewClick0(this.activity, view);
                return;
            default:
                PictureReviewActivity.onViewClick1(this.activity, view);
                return;
        }
    }

    public PictureReviewClickListener(final PictureReviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
