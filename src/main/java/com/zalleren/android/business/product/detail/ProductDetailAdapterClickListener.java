/*
 * Click listener for ProductDetailAdapter views. Each instance binds the adapter and a mode, and
 * on click hands the adapter and the clicked view to one of six static handlers. Modes 0 to 4 are
 * named; 5 and any other value reach the new-tag binding handler in the default branch.
 */
package com.zalleren.android.business.product.detail;

import android.view.View;

final public class ProductDetailAdapterClickListener implements View.OnClickListener {

    public final int mode;

    public final ProductDetailAdapter adapter;

    public ProductDetailAdapterClickListener(ProductDetailAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0:
                ProductDetailAdapter.onTitleInfoTagClick(adapter, it);
                break;
            case 1:
                ProductDetailAdapter.onTitleInfoClick(adapter, it);
                break;
            case 2:
                ProductDetailAdapter.emptyModelClick(adapter, it);
                break;
            case 3:
                ProductDetailAdapter.specificationClick(adapter, it);
                break;
            case 4:
                ProductDetailAdapter.modelSizeClick(adapter, it);
                break;
            default:
                ProductDetailAdapter.invokeBindNewTag(adapter, it);
                break;

        }
    }

}
