/*
 * Implements a Kotlin two-argument function whose invoke forwards to one of four static
 * ProductListSideFilterFragment handlers. It casts the raw arguments to the types each handler
 * expects and returns the handler's result.
 */
package com.zalleren.android.business.listing;

import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.entity.listing.ListFilter;

import kotlin.jvm.functions.Function2;

public final class FilterFragmentFunction2 implements Function2 {

    // Selects which handler the invocation is forwarded to.
    public final int kind;
    public final ProductListSideFilterFragment fragment;

    public FilterFragmentFunction2(ProductListSideFilterFragment productListSideFilterFragment, int kind) {
        this.kind = kind;
        fragment = productListSideFilterFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // Argument order differs between kinds: here the value comes first and the index
                // second, while the text kinds take the string first and the filter second.
                return ProductListSideFilterFragment.onFilterValueClick(fragment, (FilterValue) first, ((Integer) second).intValue());
            case 1:
                return ProductListSideFilterFragment.onFilterExpandChanged(fragment, (ListFilter) first, ((Boolean) second).booleanValue());
            case 2:
                return ProductListSideFilterFragment.onFilterTextChanged(fragment, (String) first, (ListFilter) second);
            default:
                return ProductListSideFilterFragment.onFilterTextConfirmed(fragment, (String) first, (ListFilter) second);
        }
    }
}
