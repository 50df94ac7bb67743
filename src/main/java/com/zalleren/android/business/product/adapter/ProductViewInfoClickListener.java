/*
 * Click listener carrying a ProductViewInfo. Mode 0 sends the click to RecommendTabsAdapter's tab
 * handler, and every other mode sends it to WhatIsHotProductAdapter's product-detail handler, each
 * with the clicked view.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.zalleren.android.business.product.beans.ProductViewInfo;

public final class ProductViewInfoClickListener implements View.OnClickListener {

    public final ProductViewInfo info;

    public final int mode;

    public ProductViewInfoClickListener(int mode, ProductViewInfo info) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0:
                RecommendTabsAdapter.onTabClick(info, it);
                break;
            default:
                WhatIsHotProductAdapter.jumpToProductDetail(info, it);
                break;
        }
    }

}
