/*
 * Function0 holding a ProductViewInfo and a list binding. When invoked, it binds the product image
 * through one of two list view classes, picked by a fixed index, and returns Unit.INSTANCE.
 */
package com.zalleren.android.business.product.widget;

import com.zalleren.android.business.product.beans.ProductViewInfo;
import com.zalleren.android.databinding.ViewProductListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductListInvoker implements Function0 {
    public final int index;
    public final ProductViewInfo info;
    public final ViewProductListBinding binding;

    public ProductListInvoker(ProductViewInfo info, ViewProductListBinding binding, int index) {
        this.index = index;
        this.info = info;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // Index 0 binds through ProductListView; every other index binds through
        // ProductListViewV2.
        switch (this.index) {
            case 0:
                ProductListView.bindProductImage(info, binding);
                return Unit.INSTANCE;
            default:
                ProductListViewV2.bindProductImage(info, binding);
                return Unit.INSTANCE;
        }
    }
}
