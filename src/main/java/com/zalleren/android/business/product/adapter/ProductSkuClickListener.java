/*
 * Click listener for SKU views in ProductAdapter. It stores the adapter and SKU model and, on
 * click, calls either the tiled-SKU or the bottom-SKU handler. Which of the two runs is fixed by
 * the constructor's argument order, not by a mode parameter.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.zalleren.android.business.product.services.ProductSkuTiledModel;

public final class ProductSkuClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;

    public final ProductSkuTiledModel sku;

    // Set by the constructor used: (adapter, sku) gives 1, (sku, adapter) gives 0.
    public final int mode;

    public ProductSkuClickListener(ProductAdapter adapter, ProductSkuTiledModel sku) {
        this.mode = 1;
        this.adapter = adapter;
        this.sku = sku;
    }

    public ProductSkuClickListener(ProductSkuTiledModel sku, ProductAdapter adapter) {
        this.mode = 0;
        this.sku = sku;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View it) {
        // Mode 0, from the (sku, adapter) constructor, goes to the tiled handler; mode 1, from the
        // (adapter, sku) constructor, goes to the bottom handler.
        switch (mode) {
            case 0:
                ProductAdapter.onSkuTiledClick(adapter, sku, it);
                break;
            default:
                ProductAdapter.onSkuBottomClick(adapter, sku, it);
                break;
        }
    }

}
