/*
 * Forwards a click to one of two static click handlers of ReviewResultActivity, with the stored
 * activity and the clicked view. Kind 0 selects onViewClick0 and any other value selects
 * onViewClick1.
 */
package com.zalleren.android.business.review.v2;

import android.view.View;

public final class ReviewResultClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is invoked
    public final int kind;
    public final ReviewResultActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReviewResultActivity.onViewClick0(this.activity, view);
                return;
            default:
                ReviewResultActivity.onViewClick1(this.activity, view);
                return;
        }
    }

    /**
     * Nothing is validated, so any kind other than 0 is accepted and later routes to onViewClick1.
     */
    public ReviewResultClickListener(final ReviewResultActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
