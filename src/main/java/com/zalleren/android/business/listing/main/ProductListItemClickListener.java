/*
 * Adapts BaseQuickAdapter's item-click and item-child-click callbacks to ProductListActivityV2's
 * static handlers. Each call passes the ProductListRvAdapter captured at construction, the
 * activity, the adapter instance reported by the library, the clicked view and the position.
 */
package com.zalleren.android.business.listing.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ProductListItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    /**
     * The adapter parameter of both callbacks shadows this field, so the field must be reached as
     * this.adapter.
     */
    public final ProductListRvAdapter adapter;
    public final ProductListActivityV2 activity;

    public ProductListItemClickListener(ProductListRvAdapter adapter, ProductListActivityV2 activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProductListActivityV2.onItemChildClick(this.adapter, activity, adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProductListActivityV2.onItemClick(this.adapter, activity, adapter, view, position);
    }
}
