/*
 * A single Function0 class whose index, fixed at construction, picks which ReviewTogetherActivity
 * static method runs with the stored activity, so one class serves six no-argument callbacks.
 * Index 0 to 4 give the view model, adapter, header view, empty view and loading dialog, and any
 * other index runs onLoadMoreRequested.
 */
package com.zalleren.android.business.review;

import kotlin.jvm.functions.Function0;

public final class ReviewTogetherCallback0 implements Function0 {
    public final int index;
    public final ReviewTogetherActivity activity;

    public ReviewTogetherCallback0(ReviewTogetherActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ReviewTogetherActivity.createViewModel(this.activity);
            case 1:
                return ReviewTogetherActivity.createAdapter(this.activity);
            case 2:
                return ReviewTogetherActivity.createHeaderView(this.activity);
            case 3:
                return ReviewTogetherActivity.createEmptyView(this.activity);
            case 4:
                return ReviewTogetherActivity.createLoadingDialog(this.activity);
            default:
                return ReviewTogetherActivity.onLoadMoreRequested(this.activity);
        }
    }
}
