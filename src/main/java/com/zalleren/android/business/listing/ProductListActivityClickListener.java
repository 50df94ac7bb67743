/*
 * Turns clicks on the product list screen into calls to static handlers on ProductListActivity,
 * passing the stored activity and the clicked view.
 */
package com.zalleren.android.business.listing;

import android.view.View;

public final class ProductListActivityClickListener implements View.OnClickListener {
    public final ProductListActivity activity;
    // Picks which activity click handler is invoked.
    public final int selector;

    public ProductListActivityClickListener(ProductListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0 to 6 map to back, search, filter, sort, cart, scroll-to-top and layout
        // switch. Selector 7 or any unlisted value reaches the retry handler, so a wrong selector
        // silently becomes a retry rather than an error.
        switch (selector) {
            case 0:
                ProductListActivity.onBackClick(activity, v);
                break;
            case 1:
                ProductListActivity.onSearchClick(activity, v);
                break;
            case 2:
                ProductListActivity.onFilterClick(activity, v);
                break;
            case 3:
                ProductListActivity.onSortClick(activity, v);
                break;
            case 4:
                ProductListActivity.onCartClick(activity, v);
                break;
            case 5:
                ProductListActivity.onTopClick(activity, v);
                break;
            case 6:
                ProductListActivity.onLayoutSwitchClick(activity, v);
                break;
            default:
                ProductListActivity.onRetryClick(activity, v);
                break;
        }
    }
}
