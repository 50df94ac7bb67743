/*
 * Forwards a Kotlin two-argument call to one of six static handlers, five on
 * ProductListSideFilterAdapter and one on ProductListSideFilterFragment, chosen by kind, and
 * returns the handler's result.
 */
package com.zalleren.android.business.listing;

import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.entity.listing.ListFilter;

import kotlin.jvm.functions.Function2;

public final class SideFilterAdapterFunction2 implements Function2 {

    // Selects which handler the invocation is forwarded to.
    public final int kind;
    public final ProductListSideFilterAdapter adapter;

    public SideFilterAdapterFunction2(ProductListSideFilterAdapter productListSideFilterAdapter, int kind) {
        this.kind = kind;
        adapter = productListSideFilterAdapter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return ProductListSideFilterAdapter.onFilterValueClick(adapter, (FilterValue) first, ((Integer) second).intValue());
            case 1:
                return ProductListSideFilterAdapter.onFilterTextChanged(adapter, (String) first, (ListFilter) second);
            case 2:
                return ProductListSideFilterAdapter.onFilterTextConfirmed(adapter, (String) first, (ListFilter) second);
            case 3:
                // Unboxes the Boolean, so a null second argument throws NullPointerException.
                return ProductListSideFilterAdapter.onFilterExpandChanged(adapter, (ListFilter) first, ((Boolean) second).booleanValue());
            case 4:
                // Here the index comes first and the filter second, the reverse of kind 0's
                // value-then-index order.
                return ProductListSideFilterAdapter.onFilterItemClick(adapter, ((Integer) first).intValue(), (ListFilter) second);
            // Any other kind routes the same index and filter to the fragment's handler instead of
            // the adapter's.
            default:
                return ProductListSideFilterFragment.onAdapterFilterItemClick(adapter, ((Integer) first).intValue(), (ListFilter) second);
        }
    }
}
