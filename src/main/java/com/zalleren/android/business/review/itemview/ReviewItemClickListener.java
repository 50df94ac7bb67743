/*
 * Forwards a click to one of three static ReviewsView handlers, passing the stored ReviewsView,
 * the review item info and the clicked view. Kind 0 selects size expansion, 1 selects the
 * translate button, and any other value selects the translate link.
 */
package com.zalleren.android.business.review.itemview;

import android.view.View;

public final class ReviewItemClickListener implements View.OnClickListener {
    public final ProductReviewsInfoModel.ReviewItemInfo info;
    // Selects which ReviewsView handler the click is forwarded to
    public final int kind;
    public final ReviewsView view;

    @Override
    public final void onClick(View clicked) {
        switch (this.kind) {
            case 0:
                ReviewsView.onSizeExpandClick(this.view, this.info, clicked);
                return;
            case 1:
                ReviewsView.onTranslateButtonClick(this.view, this.info, clicked);
                return;
            default:
                ReviewsView.onTranslateLinkClick(this.view, this.info, clicked);
                return;
        }
    }

    /**
     * Nothing is checked here, so a null view or info is passed on unchanged to whichever handler
     * the click reaches.
     */
    public ReviewItemClickListener(final ReviewsView view, final ProductReviewsInfoModel.ReviewItemInfo info, final int kind) {
        this.kind = kind;
        this.view = view;
        this.info = info;
    }
}
