/*
 * Click listener for ProductListGridItemWithColor whose handler is chosen by the constructor that
 * built it. The (layout, entity) constructor sets type 0, so clicks call onItemClick. The (entity,
 * layout) constructor sets type 1, so clicks call onColorClick. Both branches pass the entity
 * before the layout and the clicked view last.
 */
package com.zalleren.android.business.productitem;

import android.view.View;

public final class ProductGridColorClickListener implements View.OnClickListener {
    public final int type;
    public final ProductListGridItemWithColor layout;
    public final ProductItemEntity entity;

    /**
     * Only the argument order separates the two constructors, so swapping the arguments at a call
     * site changes which handler runs on click.
     */
    public ProductGridColorClickListener(ProductListGridItemWithColor productListGridItemWithColor, ProductItemEntity productItemEntity) {
        this.type = 0;
        this.layout = productListGridItemWithColor;
        this.entity = productItemEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductListGridItemWithColor.onItemClick(this.entity, this.layout, view);
                return;
            default:
                ProductListGridItemWithColor.onColorClick(this.entity, this.layout, view);
                return;
        }
    }

    public ProductGridColorClickListener(ProductItemEntity productItemEntity, ProductListGridItemWithColor productListGridItemWithColor) {
        this.type = 1;
        this.entity = productItemEntity;
        this.layout = productListGridItemWithColor;
    }
}
