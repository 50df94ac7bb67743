/*
 * Click listener that forwards to ProductListItemViewFeatureB with the captured item view and
 * entity, plus the clicked view. Type 0 calls onItemClicked and any other type calls
 * onItemActionClicked. Both fields are final, so the listener keeps the entity it was built with
 * until a new listener replaces it.
 */
package com.zalleren.android.business.productitem;

import android.view.View;

public final class FeatureBProductClickListener implements View.OnClickListener {
    public final int type;
    public final ProductListItemViewFeatureB itemView;
    public final ProductItemEntity entity;

    public FeatureBProductClickListener(ProductListItemViewFeatureB productListItemViewFeatureB, ProductItemEntity productItemEntity, int type) {
        this.type = type;
        this.itemView = productListItemViewFeatureB;
        this.entity = productItemEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductListItemViewFeatureB.onItemClicked(this.itemView, this.entity, view);
                return;
            default:
                ProductListItemViewFeatureB.onItemActionClicked(this.itemView, this.entity, view);
                return;
        }
    }
}
