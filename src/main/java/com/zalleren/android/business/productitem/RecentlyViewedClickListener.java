/*
 * Click listener for recently viewed products. It passes the captured Function1 callback, the
 * entity and the clicked view to RecentlyViewedProductItemView.onItemClick when type is 0, and to
 * onItemActionClick otherwise. No item view is held, so the handler receives only these three
 * values.
 */
package com.zalleren.android.business.productitem;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RecentlyViewedClickListener implements View.OnClickListener {
    public final int type;
    public final ProductItemEntity entity;
    public final Function1 callback;

    public RecentlyViewedClickListener(ProductItemEntity productItemEntity, Function1 function1, int type) {
        this.type = type;
        this.entity = productItemEntity;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecentlyViewedProductItemView.onItemClick(this.callback, this.entity, view);
                return;
            default:
                RecentlyViewedProductItemView.onItemActionClick(this.callback, this.entity, view);
                return;
        }
    }
}
