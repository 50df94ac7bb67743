/*
 * A three-argument Kotlin function bound to a ProductListActivityV2 that casts its arguments for
 * one of four static selection callbacks and returns the result. Mode 0 and the default take an
 * Integer, a List and a String; modes 1 and 2 take two Integers and a String.
 */
package com.zalleren.android.business.listing.main;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ProductListActivityFunction3 implements Function3 {
    public final int mode;
    public final ProductListActivityV2 activity;

    public ProductListActivityFunction3(ProductListActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (mode) {
            case 0:
                // A second or third argument of the wrong class fails at its cast with
                // ClassCastException before the callback runs.
                return ProductListActivityV2.onFilterAttrSelected(activity, (Integer) first, (List) second, (String) third);
            case 1:
                return ProductListActivityV2.onFilterTabSelected(activity, (Integer) first, (Integer) second, (String) third);
            case 2:
                return ProductListActivityV2.onCategoryTabSelected(activity, (Integer) first, (Integer) second, (String) third);
            default:
                return ProductListActivityV2.onFilterValueSelected(activity, (Integer) first, (List) second, (String) third);
        }
    }
}
