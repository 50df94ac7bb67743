/*
 * Supplies values for FindSimilarActivity on demand: each invoke calls the numbered static factory
 * that matches the kind set at construction and returns its result without caching it.
 */
package com.zalleren.android.business.similar;

import kotlin.jvm.functions.Function0;

public final class FindSimilarSupplier implements Function0 {
    public final int kind;
    public final FindSimilarActivity activity;

    public FindSimilarSupplier(FindSimilarActivity findSimilarActivity, int kind) {
        this.kind = kind;
        this.activity = findSimilarActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FindSimilarActivity.createLazyValue0(this.activity);
            case 1:
                return FindSimilarActivity.createLazyValue1(this.activity);
            case 2:
                return FindSimilarActivity.createLazyValue2(this.activity);
            // Kind 3 and every kind outside 0 to 2, negatives included, reach the last factory.
            default:
                return FindSimilarActivity.createLazyValue3(this.activity);
        }
    }
}
