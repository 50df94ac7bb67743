/*
 * Routes clicks on the product list screen's views to one of six static ProductListActivityV2
 * handlers, such as filter mask, back-to-top, back, search words, display-style toggle or cart.
 * The mode given at construction chooses the handler, which receives the activity and the clicked
 * view.
 */
package com.zalleren.android.business.listing.main;

import android.view.View;

public final class ProductListClickListener implements View.OnClickListener {
    public final int mode;
    public final ProductListActivityV2 activity;

    public ProductListClickListener(ProductListActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ProductListActivityV2.onFilterMaskClick(activity, view);
                break;
            case 1:
                ProductListActivityV2.onBackToTopClick(activity, view);
                break;
            case 2:
                ProductListActivityV2.onBackClick(activity, view);
                break;
            case 3:
                ProductListActivityV2.openSearchWords(activity, view);
                break;
            case 4:
                ProductListActivityV2.onDisplayStyleToggle(activity, view);
                break;
            // Mode 5 and any other unlisted value go to the cart handler.
            default:
                ProductListActivityV2.onCartClick(activity, view);
                break;
        }
    }
}
