/*
 * A click listener that passes the clicked view to one ReviewTogetherActivity handler picked by
 * index: 0 for back, 1 for share, any other value for retry. The activity and index are fixed at
 * construction, so each instance serves one kind of button.
 */
package com.zalleren.android.business.review;

import android.view.View;

public final class ReviewTogetherClickListener implements View.OnClickListener {
    public final int index;
    public final ReviewTogetherActivity activity;

    public ReviewTogetherClickListener(ReviewTogetherActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ReviewTogetherActivity.onBackClick(this.activity, view);
                return;
            case 1:
                ReviewTogetherActivity.onShareClick(this.activity, view);
                return;
            default:
                ReviewTogetherActivity.onRetryClick(this.activity, view);
                return;
        }
    }
}
