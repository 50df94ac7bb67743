/*
 * Passes touch events on the product list screen to ProductListActivity. Selector 0 reaches the
 * list handler, and any other value reaches the content handler.
 */
package com.zalleren.android.business.listing;

import android.view.MotionEvent;
import android.view.View;

public final class ProductListActivityTouchListener implements View.OnTouchListener {
    public final ProductListActivity activity;
    // Picks which activity touch handler is invoked.
    public final int selector;

    public ProductListActivityTouchListener(ProductListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        switch (selector) {
            case 0:
                return ProductListActivity.onListTouched(activity, v, e);
            default:
                return ProductListActivity.onContentTouched(activity, v, e);
        }
    }
}
