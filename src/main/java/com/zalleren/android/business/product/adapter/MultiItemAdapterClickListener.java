/*
 * Click listener for a tiled SKU view in a multi-item list adapter. It holds the language flag,
 * the SKU model, the adapter and its list, and on click hands all four plus the clicked view to
 * the static handler that mode selects.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.ProductSkuTiledModel;

import java.util.ArrayList;

final public class MultiItemAdapterClickListener implements View.OnClickListener {

    public final int mode;

    final public boolean mIsZh;

    final public ProductSkuTiledModel mData;

    /**
     * Held under the shared base type, and onClick casts it to ProductAdapter or
     * ProductDetailAdapter depending on mode. The adapter passed in must match the mode, or the
     * cast throws ClassCastException at click time, not at construction.
     */
    final public BaseMultiItemQuickAdapter mMultiItemQuickAdapter;

    final public ArrayList mList;

    public MultiItemAdapterClickListener(
            final boolean pIsZh,
            final ProductSkuTiledModel pData,
            final BaseMultiItemQuickAdapter pMultiItemQuickAdapter,
            final ArrayList pList,
            final int mode
    ) {
        this.mode = mode;
        this.mIsZh = pIsZh;
        this.mData = pData;
        this.mMultiItemQuickAdapter = pMultiItemQuickAdapter;
        this.mList = pList;
    }

    @Override
    public void onClick(View it) {
        // Mode 0 pairs with onSkuTiledClickWithList; every other value goes to the detail
        // adapter's onSkuTiledClick, with the same four values in the same order.
        switch (mode) {
            case 0:
                ProductAdapter.onSkuTiledClickWithList(this.mIsZh, this.mData, (ProductAdapter) this.mMultiItemQuickAdapter, this.mList, it);
                break;
            default:
                ProductDetailAdapter.onSkuTiledClick(this.mIsZh, this.mData, (ProductDetailAdapter) this.mMultiItemQuickAdapter, this.mList, it);
                break;
        }
    }

}
