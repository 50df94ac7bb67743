/*
 * A Function3 adapter keyed by index that holds an untyped receiver and argument captured at
 * construction. Only index 0 is handled. It reads the three call arguments as review id, review
 * position and image position, then passes them to onReviewImageClick, with the receiver cast to
 * ReviewTogetherActivity and the argument cast to ReviewTogetherAdapter.
 */
package com.zalleren.android.business.review;

import kotlin.jvm.functions.Function3;

public final class ReviewTogetherFunction3Dispatcher implements Function3 {
    public final int index;
    public final Object receiver;
    public final Object argument;

    public ReviewTogetherFunction3Dispatcher(Object receiver, Object argument, int index) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.index) {
            case 0: {
                String reviewId = (String) first;
                // The Integer arguments are unboxed, so a null second or third value throws
                // NullPointerException before the handler runs.
                int reviewPosition = (Integer) second;
                int imagePosition = (Integer) third;
                return ReviewTogetherActivity.onReviewImageClick((ReviewTogetherActivity) this.receiver, (ReviewTogetherAdapter) this.argument, reviewId, reviewPosition, imagePosition);
            }
            default:
                // Case 1 (a compose span helper) and the default (a coroutine channel helper) called
                // library internals no served package exposes; their lines are dropped.
                throw new IllegalStateException("ReviewTogetherFunction3Dispatcher: no case " + this.index);
        }
    }
}
