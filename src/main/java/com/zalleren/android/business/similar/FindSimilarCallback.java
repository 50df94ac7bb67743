/*
 * Routes one-argument results to FindSimilarActivity's static handlers, chosen by the kind given
 * at construction, and casts the value to the type that handler takes: a base result, a resource,
 * a string or a cart entity.
 */
package com.zalleren.android.business.similar;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.api.BaseResultEntity;
import com.zalleren.android.entity.product.ProductAddCartEntity;

import kotlin.jvm.functions.Function1;

public final class FindSimilarCallback implements Function1 {
    public final int kind;
    public final FindSimilarActivity activity;

    public FindSimilarCallback(FindSimilarActivity findSimilarActivity, int kind) {
        this.kind = kind;
        this.activity = findSimilarActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 3 are matched exactly; any other kind casts value to ProductAddCartEntity, so
        // a value of the wrong type throws ClassCastException only when invoked.
        switch (this.kind) {
            case 0:
                return FindSimilarActivity.onBaseResult(this.activity, (BaseResultEntity) value);
            case 1:
                return FindSimilarActivity.onResource(this.activity, (Resource) value);
            case 2:
                return FindSimilarActivity.handleStringCallback2(this.activity, (String) value);
            case 3:
                return FindSimilarActivity.handleStringCallback3(this.activity, (String) value);
            default:
                return FindSimilarActivity.onProductAddCart(this.activity, (ProductAddCartEntity) value);
        }
    }
}
