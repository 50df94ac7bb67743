/*
 * Forwards a click to one of two static button handlers of ReviewResultAdapter: kind 0 selects
 * onButtonClick0 and any other value selects onButtonClick1. Both handlers receive the Button
 * captured at construction and the clicked view as separate arguments, so the two need not be the
 * same view.
 */
package com.zalleren.android.business.review.v2;

import android.view.View;
import android.widget.Button;

public final class ReviewResultButtonClickListener implements View.OnClickListener {
    // Selects which button handler of the adapter is invoked
    public final int kind;
    public final Button button;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReviewResultAdapter.onButtonClick0(button, view);
                return;
            default:
                ReviewResultAdapter.onButtonClick1(button, view);
                return;
        }
    }

    public ReviewResultButtonClickListener(final Button button, final int kind) {
        this.kind = kind;
        this.button = button;
    }
}
