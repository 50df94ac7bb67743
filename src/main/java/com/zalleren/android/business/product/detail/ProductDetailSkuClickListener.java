/*
 * Click listener for SKU views in ProductDetailAdapter, storing the adapter and SKU model. The
 * constructor's argument order sets mode, which chooses between the V2 SKU handler and the bottom
 * SKU handler.
 */
package com.zalleren.android.business.product.detail;

import android.view.View;

import com.zalleren.android.business.product.services.ProductSkuTiledModel;

public final class ProductDetailSkuClickListener implements View.OnClickListener {

    public final ProductDetailAdapter adapter;

    public final ProductSkuTiledModel sku;

    // Set by the constructor used: (adapter, sku) gives 1, (sku, adapter) gives 0.
    public final int mode;

    public ProductDetailSkuClickListener(ProductDetailAdapter adapter, ProductSkuTiledModel sku) {
        this.mode = 1;
        this.adapter = adapter;
        this.sku = sku;
    }

    public ProductDetailSkuClickListener(ProductSkuTiledModel sku, ProductDetailAdapter adapter) {
        this.mode = 0;
        this.sku = sku;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View it) {
        // Mode 0, from the (sku, adapter) constructor, goes to onSkuV2Click; mode 1 goes to
        // onSkuBottomClick. Both receive the same adapter and model plus the clicked view.
        switch (mode) {
            case 0:
                final ProductSkuTiledModel model = sku;
                ProductDetailAdapter.onSkuV2Click(adapter, model, it);
                break;
            default:
                ProductDetailAdapter.onSkuBottomClick(adapter, sku, it);
                break;
        }
    }

}
