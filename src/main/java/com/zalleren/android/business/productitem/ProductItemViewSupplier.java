/*
 * Supplies content for a ProductItemView on demand: type 0 returns ProductItemView.createContent
 * and any other type returns createExtraContent. Nothing is cached, so each invoke calls the
 * method again.
 */
package com.zalleren.android.business.productitem;

import kotlin.jvm.functions.Function0;

public final class ProductItemViewSupplier implements Function0 {
    public final int type;
    public final ProductItemView view;

    public ProductItemViewSupplier(ProductItemView productItemView, int type) {
        this.type = type;
        this.view = productItemView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ProductItemView.createContent(this.view);
            default:
                return ProductItemView.createExtraContent(this.view);
        }
    }
}
