/*
 * Routes a view click to one of two static click handlers on SingleProductItemViewFeatureB,
 * passing the feature and product item captured at construction along with the clicked view.
 */
package com.zalleren.android.business.productitem;

import android.view.View;

public final class ProductItemClickListener2 implements View.OnClickListener {

    public final int mode;
    public final SingleProductItemViewFeatureB viewFeature;
    public final ProductItemEntity productItem;

    public ProductItemClickListener2(SingleProductItemViewFeatureB viewFeature, ProductItemEntity productItem,
                                     int mode) {
        this.mode = mode;
        this.viewFeature = viewFeature;
        this.productItem = productItem;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches handleItemClick; every other mode value falls through to
        // handleSecondaryItemClick.
        switch(this.mode) {
            case 0:
                SingleProductItemViewFeatureB.handleItemClick(viewFeature, productItem, view);
                return;
            default:
                SingleProductItemViewFeatureB.handleSecondaryItemClick(viewFeature, productItem, view);
        }
    }
}
