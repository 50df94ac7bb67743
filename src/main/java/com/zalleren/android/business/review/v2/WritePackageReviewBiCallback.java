/*
 * Adapts three two-argument handlers of WritePackageReviewActivity to a two-argument function,
 * keeping the argument order. Kinds 0 and 1 cast both arguments to raw Lists and pass them as ids
 * and then photos, each kind to a different handler. Any other kind casts the first argument to
 * ProductReviewLayout and unboxes the second as a Boolean.
 */
package com.zalleren.android.business.review.v2;

import com.zalleren.android.business.review.v2.layout.ProductReviewLayout;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class WritePackageReviewBiCallback implements Function2 {
    // Selects which two-argument handler of the activity is invoked
    public final int kind;
    public final WritePackageReviewActivity activity;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                List ids = (List) first;
                List photos = (List) second;
                // Raw List casts do not check elements, so a wrongly typed element fails only when
                // the handler reads it.
                return WritePackageReviewActivity.handleListPair0(this.activity, ids, photos);
            }
            case 1: {
                List ids = (List) first;
                List photos = (List) second;
                return WritePackageReviewActivity.handleListPair1(this.activity, ids, photos);
            }
            default: {
                ProductReviewLayout layout = (ProductReviewLayout) first;
                // A null second argument throws NullPointerException during unboxing, before
                // handleLayoutState is called.
                boolean isBest = ((Boolean) second).booleanValue();
                return WritePackageReviewActivity.handleLayoutState(this.activity, layout, isBest);
            }
        }
    }

    public WritePackageReviewBiCallback(final WritePackageReviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
