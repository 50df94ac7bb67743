/*
 * Click listener for ProductListVerticalItemWithColor where the constructor overload fixes the
 * handler. The (layout, entity) overload gives type 0, so a click runs onItemClick. The (entity,
 * layout) overload gives type 1, so a click runs onColorClick. Only these two type values are ever
 * set.
 */
package com.zalleren.android.business.productitem;

import android.view.View;

public final class ProductVerticalColorClickListener implements View.OnClickListener {
    public final int type;
    public final ProductListVerticalItemWithColor layout;
    public final ProductItemEntity entity;

    public ProductVerticalColorClickListener(ProductListVerticalItemWithColor productListVerticalItemWithColor, ProductItemEntity productItemEntity) {
        this.type = 0;
        this.layout = productListVerticalItemWithColor;
        this.entity = productItemEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductListVerticalItemWithColor.onItemClick(this.entity, this.layout, view);
                return;
            default:
                ProductListVerticalItemWithColor.onColorClick(this.entity, this.layout, view);
                return;
        }
    }

    /**
     * Only the parameter order distinguishes this overload from the first, and passing (entity,
     * layout) is what selects the colour handler.
     */
    public ProductVerticalColorClickListener(ProductItemEntity productItemEntity, ProductListVerticalItemWithColor productListVerticalItemWithColor) {
        this.type = 1;
        this.entity = productItemEntity;
        this.layout = productListVerticalItemWithColor;
    }
}
