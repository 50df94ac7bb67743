/*
 * Adapts a one-argument callback to ProductListActivity's check-item handlers, binding the
 * activity and an item index fixed at construction.
 */
package com.zalleren.android.business.listing;

import kotlin.jvm.functions.Function1;

public final class ProductListActivityCheckItemFunction implements Function1 {
    public final ProductListActivity activity;
    public final int index;
    // Picks which activity callback is invoked.
    public final int selector;

    public ProductListActivityCheckItemFunction(ProductListActivity activity, int index, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // Selector 0 expects a CheckitemInfo and any other selector expects a Boolean. A value of
        // the wrong runtime type makes the cast throw ClassCastException.
        switch (selector) {
            case 0:
                return ProductListActivity.onCheckItemInfo(activity, index, (CheckitemInfo) value);
            default:
                return ProductListActivity.onCheckItemChecked(activity, index, (Boolean) value);
        }
    }
}
