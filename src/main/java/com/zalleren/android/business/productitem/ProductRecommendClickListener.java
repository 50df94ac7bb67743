/*
 * Forwards a click on a recommended item to ProductItemView, passing the captured callback,
 * RecommendItem and item view ahead of the clicked view. Type 0 calls onRecommendItemClick and any
 * other type calls onRecommendActionClick. It mirrors ProductItemClickListener but carries a
 * ProductRecommendEntity.RecommendItem where that class carries a ProductItemEntity.
 */
package com.zalleren.android.business.productitem;

import android.view.View;

import com.zalleren.android.entity.product.ProductRecommendEntity;

import kotlin.jvm.functions.Function2;

public final class ProductRecommendClickListener implements View.OnClickListener {
    public final int type;
    public final Function2 callback;
    public final ProductRecommendEntity.RecommendItem item;
    public final ProductItemView itemView;

    public ProductRecommendClickListener(Function2 function2, ProductRecommendEntity.RecommendItem recommendItem, ProductItemView productItemView, int type) {
        this.type = type;
        this.callback = function2;
        this.item = recommendItem;
        this.itemView = productItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductItemView.onRecommendItemClick(this.callback, this.item, this.itemView, view);
                return;
            default:
                ProductItemView.onRecommendActionClick(this.callback, this.item, this.itemView, view);
                return;
        }
    }
}
