/*
 * Adapts a Kotlin one-argument callback to one of two static AddCartListener handlers, picked by
 * the type given at construction; the stored listener and the cast argument are passed on and the
 * handler's result is returned.
 */
package com.zalleren.android.business.toplist;

import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.entity.product.ProductAddCartEntity;

import kotlin.jvm.functions.Function1;

public final class AddCartCallback implements Function1 {
    public final int type;
    public final AddCartListener listener;

    public AddCartCallback(AddCartListener addCartListener, int type) {
        this.type = type;
        this.listener = addCartListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Type 0 expects an InvisibleAddCartFragment and every other type a ProductAddCartEntity;
        // any other argument class throws ClassCastException.
        switch (this.type) {
            case 0:
                return AddCartListener.handleAddCartFragment(this.listener, (InvisibleAddCartFragment) value);
            default:
                return AddCartListener.handleAddCartResult(this.listener, (ProductAddCartEntity) value);
        }
    }
}
