/*
 * Produces content for a ProductListItemView on each invocation, with no caching in this class.
 * Type 0 returns createContent and every other type returns createExtraContent, and both are given
 * the captured view.
 */
package com.zalleren.android.business.productitem;

import kotlin.jvm.functions.Function0;

public final class ProductListItemViewSupplier implements Function0 {
    public final int type;
    public final ProductListItemView view;

    public ProductListItemViewSupplier(ProductListItemView productListItemView, int type) {
        this.type = type;
        this.view = productListItemView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ProductListItemView.createContent(this.view);
            default:
                return ProductListItemView.createExtraContent(this.view);
        }
    }
}
