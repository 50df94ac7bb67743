package com.zalleren.android.business.listing;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument function that calls one ProductListActivity callback chosen by selector and
 * returns its result.
 */
public final class ProductListActivityFunction3 implements Function3 {
    public final ProductListActivity activity;
    // Picks which activity callback is invoked.
    public final int selector;

    public ProductListActivityFunction3(ProductListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Argument order differs by case: 0 and 1 take a String first, the others an Integer.
        // Wrong types throw ClassCastException, and selector 5 or any unlisted value reaches
        // onListItemTextChanged.
        switch (selector) {
            case 0:
                return ProductListActivity.onLabelStateChanged(activity, (String) p0, (Boolean) p1, (Integer) p2);
            case 1:
                return ProductListActivity.onLabelStateSelected(activity, (String) p0, (Boolean) p1, (Integer) p2);
            case 2:
                return ProductListActivity.onRangeText(activity, (Integer) p0, (Integer) p1, (String) p2);
            case 3:
                return ProductListActivity.onListItemText(activity, (Integer) p0, (List) p1, (String) p2);
            case 4:
                return ProductListActivity.onRangeTextChanged(activity, (Integer) p0, (Integer) p1, (String) p2);
            default:
                return ProductListActivity.onListItemTextChanged(activity, (Integer) p0, (List) p1, (String) p2);
        }
    }
}
