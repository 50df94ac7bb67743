/*
 * Adapts ten static handlers of WritePackageReviewActivity to a single-argument function. It
 * converts the incoming value to each handler's parameter type before passing it on with the
 * stored activity. Kinds 0, 1 and 3 unbox an Integer and kind 5 unboxes a Boolean. Kind 2 casts to
 * List and kind 7 casts to ReviewResultBean. Kinds 4, 6 and 8, and every other value, cast to
 * Pair.
 */
package com.zalleren.android.business.review.v2;

import com.zalleren.android.business.review.v2.beans.ReviewResultBean;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class WritePackageReviewActivityCallback implements Function1 {
    // Selects which handler of the activity is invoked
    public final int kind;
    public final WritePackageReviewActivity activity;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // Unboxing means a null value throws NullPointerException here before any handler
                // runs; for example, Integer 3 becomes handleInt0(activity, 3).
                int it = ((Integer) value).intValue();
                return WritePackageReviewActivity.handleInt0(this.activity, it);
            }
            case 1: {
                int it = ((Integer) value).intValue();
                return WritePackageReviewActivity.handleInt1(this.activity, it);
            }
            case 2:
                return WritePackageReviewActivity.handleList(this.activity, (List) value);
            case 3: {
                int it = ((Integer) value).intValue();
                return WritePackageReviewActivity.handleInt3(this.activity, it);
            }
            case 4:
                return WritePackageReviewActivity.handlePair4(this.activity, (Pair) value);
            case 5: {
                // The same unboxing rule applies: null throws, and true or false is passed on as a
                // primitive.
                boolean hasFocus = ((Boolean) value).booleanValue();
                return WritePackageReviewActivity.handleBoolean(this.activity, hasFocus);
            }
            case 6:
                return WritePackageReviewActivity.handlePair6(this.activity, (Pair) value);
            case 7:
                return WritePackageReviewActivity.handleReviewResult(this.activity, (ReviewResultBean) value);
            case 8:
                return WritePackageReviewActivity.handlePair8(this.activity, (Pair) value);
            // Any kind outside 0 to 8 lands here, so the value must be a Pair or the cast throws.
            default:
                return WritePackageReviewActivity.handlePair9(this.activity, (Pair) value);
        }
    }

    public WritePackageReviewActivityCallback(final WritePackageReviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
