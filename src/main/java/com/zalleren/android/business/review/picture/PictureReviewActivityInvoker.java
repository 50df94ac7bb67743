/*
 * Supplies a value on demand by calling one of thirteen static initializers of
 * PictureReviewActivity with the stored activity. Kinds 0 to 11 map to the initializer with the
 * same number, and any other value, such as 12 or -1, falls through to lazyInit12. invoke keeps no
 * result of its own, so each call runs the chosen initializer again. Callers receive a plain
 * Object and must cast it to whatever that initializer returns.
 */
package com.zalleren.android.business.review.picture;

import kotlin.jvm.functions.Function0;

public final class PictureReviewActivityInvoker implements Function0 {
    // Selects which lazy initializer of the activity is invoked
    public final int kind;
    public final PictureReviewActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PictureReviewActivity.lazyInit0(this.activity);
            case 1:
                return PictureReviewActivity.lazyInit1(this.activity);
            case 2:
                return PictureReviewActivity.lazyInit2(this.activity);
            case 3:
                return PictureReviewActivity.lazyInit3(this.activity);
            case 4:
                return PictureReviewActivity.lazyInit4(this.activity);
            case 5:
                return PictureReviewActivity.lazyInit5(this.activity);
            case 6:
                return PictureReviewActivity.lazyInit6(this.activity);
            case 7:
                return PictureReviewActivity.lazyInit7(this.activity);
            case 8:
                return PictureReviewActivity.lazyInit8(this.activity);
            case 9:
                return PictureReviewActivity.lazyInit9(this.activity);
            case 10:
                return PictureReviewActivity.lazyInit10(this.activity);
            case 11:
                return PictureReviewActivity.lazyInit11(this.activity);
            default:
                return PictureReviewActivity.lazyInit12(this.activity);
        }
    }

    /**
     * Neither argument is checked, so a kind outside 0 to 11 is accepted here and later selects
     * lazyInit12.
     */
    public PictureReviewActivityInvoker(final PictureReviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
