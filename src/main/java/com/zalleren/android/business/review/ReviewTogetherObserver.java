/*
 * A LiveData Observer that hands each emitted value, cast to Resource, to one
 * ReviewTogetherActivity handler chosen by index. The indexes are 0 for the review list, 1 for the
 * review summary, 2 for like state, 3 for top order and any other index for the delete result.
 * Each instance is bound to one activity and one index, so every stream needs its own instance.
 */
package com.zalleren.android.business.review;

import androidx.lifecycle.Observer;

import com.telnedor.litbcore.http.Resource;

public final class ReviewTogetherObserver implements Observer {
    public final int index;
    public final ReviewTogetherActivity activity;

    public ReviewTogetherObserver(ReviewTogetherActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not a Resource throws ClassCastException here, while null passes the
        // cast unchanged to the handler.
        switch (this.index) {
            case 0:
                ReviewTogetherActivity.onReviewListChanged(this.activity, (Resource) value);
                return;
            case 1:
                ReviewTogetherActivity.onReviewSummaryChanged(this.activity, (Resource) value);
                return;
            case 2:
                ReviewTogetherActivity.onLikeStateChanged(this.activity, (Resource) value);
                return;
            case 3:
                ReviewTogetherActivity.onTopOrderChanged(this.activity, (Resource) value);
                return;
            default:
                ReviewTogetherActivity.onDeleteResultChanged(this.activity, (Resource) value);
                return;
        }
    }
}
