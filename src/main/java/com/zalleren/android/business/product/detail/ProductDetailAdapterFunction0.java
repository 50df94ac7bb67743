/*
 * Zero-argument callback bound to a ProductDetailAdapter. It returns the result of either the
 * deal-label click handler (mode 0) or the deal-label refresh (any other mode).
 */
package com.zalleren.android.business.product.detail;

import kotlin.jvm.functions.Function0;

final public class ProductDetailAdapterFunction0 implements Function0 {

    public final ProductDetailAdapter adapter;

    public final int mode;

    public ProductDetailAdapterFunction0(ProductDetailAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                return ProductDetailAdapter.dealLabelClick(adapter);
            default:
                return ProductDetailAdapter.refreshDealLabel(adapter);
        }
    }

}
