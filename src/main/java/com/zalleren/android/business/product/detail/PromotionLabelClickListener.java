/*
 * Click listener for a promotion label in the product detail adapter. Mode 0 runs the
 * discount-arrow handler and any other mode runs the promotion-arrow handler, each receiving the
 * adapter, the label and the clicked view.
 */
package com.zalleren.android.business.product.detail;

import android.view.View;

import com.zalleren.android.entity.product.ProductItemEntity;

public final class PromotionLabelClickListener implements View.OnClickListener {

    public final int mode;

    public final ProductItemEntity.PromotionLabel label;

    public final ProductDetailAdapter adapter;

    public PromotionLabelClickListener(ProductDetailAdapter adapter, ProductItemEntity.PromotionLabel label, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0:
                ProductDetailAdapter.showArrowDiscountClick(adapter, label, it);
                break;
            default:
                ProductDetailAdapter.onPromotionArrowClick(adapter, label, it);
                break;
        }
    }

}
