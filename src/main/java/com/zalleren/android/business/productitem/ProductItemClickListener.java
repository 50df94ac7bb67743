/*
 * Forwards a click to ProductItemView with the captured Function2 callback, entity and item view.
 * Type 0 runs onProductItemClick and any other type runs onProductActionClick. The callback is
 * only handed on here and never invoked directly, so those ProductItemView methods decide whether
 * and when it fires.
 */
package com.zalleren.android.business.productitem;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ProductItemClickListener implements View.OnClickListener {
    public final int type;
    public final Function2 callback;
    public final ProductItemEntity entity;
    public final ProductItemView itemView;

    public ProductItemClickListener(Function2 function2, ProductItemEntity productItemEntity, ProductItemView productItemView, int type) {
        this.type = type;
        this.callback = function2;
        this.entity = productItemEntity;
        this.itemView = productItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductItemView.onProductItemClick(this.callback, this.entity, this.itemView, view);
                return;
            default:
                ProductItemView.onProductActionClick(this.callback, this.entity, this.itemView, view);
                return;
        }
    }
}
