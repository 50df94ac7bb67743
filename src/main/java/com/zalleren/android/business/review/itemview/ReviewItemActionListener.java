/*
 * Forwards a click to one of two static ReviewsView handlers, passing the stored callback, the
 * review item info and the clicked view. Kind 0 goes to onLikeTapped and any other value goes to
 * onLikeClick. All three fields are fixed at construction, so one instance keeps targeting the
 * same item.
 */
package com.zalleren.android.business.review.itemview;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReviewItemActionListener implements View.OnClickListener {
    public final Function1 callback;
    // Selects which ReviewsView handler the click is forwarded to
    public final int kind;
    public final ProductReviewsInfoModel.ReviewItemInfo info;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReviewsView.onLikeTapped(this.callback, this.info, view);
                return;
            default:
                ReviewsView.onLikeClick(this.callback, this.info, view);
                return;
        }
    }

    public ReviewItemActionListener(final Function1 callback, final ProductReviewsInfoModel.ReviewItemInfo info, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.info = info;
    }
}
