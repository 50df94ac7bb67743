/*
 * Adapts five static handlers of ReviewResultActivity to a single-argument function. It casts the
 * incoming value to the type the chosen handler takes and passes it on with the stored activity.
 * Kinds 1 and 3 both expect a String, and kinds 2 and 4 both expect a List, yet each kind reaches
 * a different handler, so the kind rather than the value's type decides the route.
 */
package com.zalleren.android.business.review.v2;

import com.zalleren.android.entity.product.ProductAddCartEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReviewResultActivityCallback implements Function1 {
    // Selects which handler of the activity is invoked
    public final int kind;
    public final ReviewResultActivity activity;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ReviewResultActivity.handleAddCartEntity(this.activity, (ProductAddCartEntity) value);
            case 1:
                return ReviewResultActivity.handleText1(this.activity, (String) value);
            case 2:
                // The cast is to a raw List, so element types are not checked here, and a mismatch
                // only shows when the handler reads an element.
                return ReviewResultActivity.handleList2(this.activity, (List) value);
            case 3:
                return ReviewResultActivity.handleText3(this.activity, (String) value);
            default:
                return ReviewResultActivity.handleList4(this.activity, (List) value);
        }
    }

    public ReviewResultActivityCallback(final ReviewResultActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
