/*
 * Adapts three-argument callbacks to six static handlers on ProductListActivity. The activity is
 * added in front, and the arguments are cast positionally.
 */
package com.zalleren.android.business.listing;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ProductListActivityFunction3 implements Function3 {
    public final ProductListActivity activity;
    // Picks which activity callback is invoked.
    public final int selector;

    public ProductListActivityFunction3(ProductListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Selectors 0 and 1 expect (String, Boolean, Integer). Selectors 2 and 4 expect (Integer,
        // Integer, String). Selector 3 and the default expect (Integer, List, String). Passing
        // arguments in another order throws ClassCastException at the first mismatched cast.
        switch (selector) {
            case 0:
                return ProductListActivity.onLabelStateChanged(activity, (String) first, (Boolean) second, (Integer) third);
            case 1:
                return ProductListActivity.onLabelStateSelected(activity, (String) first, (Boolean) second, (Integer) third);
            case 2:
                return ProductListActivity.onRangeText(activity, (Integer) first, (Integer) second, (String) third);
            case 3:
                return ProductListActivity.onListItemText(activity, (Integer) first, (List) second, (String) third);
            case 4:
                return ProductListActivity.onRangeTextChanged(activity, (Integer) first, (Integer) second, (String) third);
            default:
                return ProductListActivity.onListItemTextChanged(activity, (Integer) first, (List) second, (String) third);
        }
    }
}
