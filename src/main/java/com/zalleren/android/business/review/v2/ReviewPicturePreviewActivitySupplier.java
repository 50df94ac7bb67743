/*
 * Supplies a value on demand from ReviewPicturePreviewActivity: kind 0 returns getParams for the
 * stored activity and any other kind returns getPagerAdapter2. No result is kept, so each invoke
 * calls the method again.
 */
package com.zalleren.android.business.review.v2;

import kotlin.jvm.functions.Function0;

public final class ReviewPicturePreviewActivitySupplier implements Function0 {
    // Selects which lazy initializer of the activity is invoked
    public final int kind;
    public final ReviewPicturePreviewActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReviewPicturePreviewActivity.getParams(this.activity);
            default:
                return ReviewPicturePreviewActivity.getPagerAdapter2(this.activity);
        }
    }

    public ReviewPicturePreviewActivitySupplier(final ReviewPicturePreviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
