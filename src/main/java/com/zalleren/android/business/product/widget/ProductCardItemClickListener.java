/*
 * Item-click listener for a SKU color list. It holds a ProductInnerSkuColorAdapter, a
 * ProductViewInfo and a ViewProductCardBinding, and on each click forwards them, together with the
 * clicked adapter, view and position, to a static handler. The index picks which card class
 * handles the click, so one listener class serves both card versions.
 */
package com.zalleren.android.business.product.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalleren.android.business.product.beans.ProductViewInfo;
import com.zalleren.android.databinding.ViewProductCardBinding;

public final class ProductCardItemClickListener implements OnItemClickListener {
    public final int index;
    public final ProductInnerSkuColorAdapter adapter;
    public final ProductViewInfo info;
    public final ViewProductCardBinding binding;

    public ProductCardItemClickListener(ProductInnerSkuColorAdapter adapter, ProductViewInfo info, ViewProductCardBinding binding, int index) {
        this.index = index;
        this.adapter = adapter;
        this.info = info;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Index 0 uses the ProductCardView handler; any other index uses the ProductCardViewV2
        // handler.
        switch (this.index) {
            case 0:
                ProductCardView.onSkuColorItemClick(adapter, info, binding, baseQuickAdapter, view, position);
                return;
            default:
                ProductCardViewV2.onSkuColorItemClick(adapter, info, binding, baseQuickAdapter, view, position);
                return;
        }
    }
}
