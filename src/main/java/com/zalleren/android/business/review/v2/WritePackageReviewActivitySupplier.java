/*
 * Supplies a value on demand from one of eleven static initializers of WritePackageReviewActivity,
 * called with the stored activity. Kinds 0 to 9 pick the initializer with the same number and any
 * other value picks lazyInit10. No result is stored here, so each invoke runs the initializer
 * again, and the caller must cast the returned Object.
 */
package com.zalleren.android.business.review.v2;

import kotlin.jvm.functions.Function0;

public final class WritePackageReviewActivitySupplier implements Function0 {
    // Selects which lazy initializer of the activity is invoked
    public final int kind;
    public final WritePackageReviewActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WritePackageReviewActivity.lazyInit0(this.activity);
            case 1:
                return WritePackageReviewActivity.lazyInit1(this.activity);
            case 2:
                return WritePackageReviewActivity.lazyInit2(this.activity);
            case 3:
                return WritePackageReviewActivity.lazyInit3(this.activity);
            case 4:
                return WritePackageReviewActivity.lazyInit4(this.activity);
            case 5:
                return WritePackageReviewActivity.lazyInit5(this.activity);
            case 6:
                return WritePackageReviewActivity.lazyInit6(this.activity);
            case 7:
                return WritePackageReviewActivity.lazyInit7(this.activity);
            case 8:
                return WritePackageReviewActivity.lazyInit8(this.activity);
            case 9:
                return WritePackageReviewActivity.lazyInit9(this.activity);
            default:
                return WritePackageReviewActivity.lazyInit10(this.activity);
        }
    }

    /**
     * Nothing is validated; for example, kind 42 is accepted here and later reaches lazyInit10.
     */
    public WritePackageReviewActivitySupplier(final WritePackageReviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
