/*
 * Click listener that binds a ProductDetailAdapter and a specification model. Mode 0 calls
 * onSpecificationClick and every other mode calls specificationModelClick, each with the adapter,
 * the model and the clicked view.
 */
package com.zalleren.android.business.product.detail;

import android.view.View;

import com.zalleren.android.business.product.services.ProductNewSpecificationModel;

public final class ProductSpecificationClickListener implements View.OnClickListener {

    public final int mode;

    public final ProductDetailAdapter adapter;

    public final ProductNewSpecificationModel model;


    /**
     * The mode is an explicit last argument here, unlike the SKU listeners, whose mode comes from
     * constructor order.
     */
    public ProductSpecificationClickListener(ProductDetailAdapter adapter, ProductNewSpecificationModel model, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0:
                ProductDetailAdapter.onSpecificationClick(adapter, model, it);
                break;
            default:
                ProductDetailAdapter.specificationModelClick(adapter, model, it);
                break;
        }
    }
}
