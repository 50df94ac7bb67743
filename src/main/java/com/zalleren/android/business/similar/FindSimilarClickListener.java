/*
 * Forwards view clicks to one of two static handlers on FindSimilarActivity, picked by the kind
 * set at construction and given the held activity and the clicked view.
 */
package com.zalleren.android.business.similar;

import android.view.View;

public final class FindSimilarClickListener implements View.OnClickListener {
    public final int kind;
    public final FindSimilarActivity activity;

    public FindSimilarClickListener(FindSimilarActivity findSimilarActivity, int kind) {
        this.kind = kind;
        this.activity = findSimilarActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the first handler, and every other kind runs the second.
        switch (this.kind) {
            case 0:
                FindSimilarActivity.onViewClick0(this.activity, view);
                return;
            default:
                FindSimilarActivity.onViewClick1(this.activity, view);
                return;
        }
    }
}
