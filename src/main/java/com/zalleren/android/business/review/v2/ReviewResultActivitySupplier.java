/*
 * Supplies a value on demand from one of twelve static initializers of ReviewResultActivity,
 * called with the stored activity. Kinds 0 to 10 pick the initializer with the same number, and
 * any other value, such as 11 or -1, picks lazyInit11. invoke stores nothing, so each call runs
 * the initializer again, and the caller must cast the returned Object to that initializer's type.
 */
package com.zalleren.android.business.review.v2;

import kotlin.jvm.functions.Function0;

public final class ReviewResultActivitySupplier implements Function0 {
    // Selects which lazy initializer of the activity is invoked
    public final int kind;
    public final ReviewResultActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReviewResultActivity.lazyInit0(this.activity);
            case 1:
                return ReviewResultActivity.lazyInit1(this.activity);
            case 2:
                return ReviewResultActivity.lazyInit2(this.activity);
            case 3:
                return ReviewResultActivity.lazyInit3(this.activity);
            case 4:
                return ReviewResultActivity.lazyInit4(this.activity);
            case 5:
                return ReviewResultActivity.lazyInit5(this.activity);
            case 6:
                return ReviewResultActivity.lazyInit6(this.activity);
            case 7:
                return ReviewResultActivity.lazyInit7(this.activity);
            case 8:
                return ReviewResultActivity.lazyInit8(this.activity);
            case 9:
                return ReviewResultActivity.lazyInit9(this.activity);
            case 10:
                return ReviewResultActivity.lazyInit10(this.activity);
            default:
                return ReviewResultActivity.lazyInit11(this.activity);
        }
    }

    /**
     * Neither argument is checked; for example, kind 15 is accepted here and later reaches
     * lazyInit11.
     */
    public ReviewResultActivitySupplier(final ReviewResultActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
