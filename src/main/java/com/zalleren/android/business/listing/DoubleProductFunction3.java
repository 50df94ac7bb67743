/*
 * Adapts a Kotlin three-argument function to static DoubleProductListAdapter handlers for product
 * click, exposure, add-to-cart and SKU selection, returning whatever the handler returns.
 */
package com.zalleren.android.business.listing;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class DoubleProductFunction3 implements Function3 {

    // Selects which adapter handler the invocation is forwarded to.
    public final int kind;
    public final DoubleProductListAdapter adapter;

    public DoubleProductFunction3(DoubleProductListAdapter doubleProductListAdapter, int kind) {
        this.kind = kind;
        adapter = doubleProductListAdapter;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                // The third argument is unboxed, so a null Integer here throws
                // NullPointerException.
                return DoubleProductListAdapter.onProductClick(adapter, (String) first, (Boolean) second, ((Integer) third).intValue());
            case 1:
                return DoubleProductListAdapter.onProductExposure(adapter, (String) first, (Boolean) second, ((Integer) third).intValue());
            case 2:
                return DoubleProductListAdapter.onAddToCartClick(adapter, (String) first, (Boolean) second, ((Integer) third).intValue());
            // Every kind other than 0, 1 and 2 takes this branch, which expects a Map and a Pair
            // rather than a Boolean and an index.
            default:
                return DoubleProductListAdapter.onSkuSelected(adapter, (String) first, (Map) second, (Pair) third);
        }
    }
}
