package com.zalleren.android.business.listing;

import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.entity.listing.ListFilter;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks for the side-filter adapter. Argument order varies by kind: text
 * callbacks take (String, ListFilter), expand takes (ListFilter, Boolean), and item clicks take
 * (Integer, ListFilter).
 */
public final class SideFilterAdapterFunction2 implements Function2 {

    // Selects which handler the invocation is forwarded to.
    public final int kind;
    public final ProductListSideFilterAdapter adapter;

    public SideFilterAdapterFunction2(ProductListSideFilterAdapter productListSideFilterAdapter, int i) {
        kind = i;
        adapter = productListSideFilterAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ProductListSideFilterAdapter.onFilterValueClick(adapter, (FilterValue) obj, ((Integer) obj2).intValue());
            case 1:
                return ProductListSideFilterAdapter.onFilterTextChanged(adapter, (String) obj, (ListFilter) obj2);
            case 2:
                return ProductListSideFilterAdapter.onFilterTextConfirmed(adapter, (String) obj, (ListFilter) obj2);
            case 3:
                return ProductListSideFilterAdapter.onFilterExpandChanged(adapter, (ListFilter) obj, ((Boolean) obj2).booleanValue());
            case 4:
                return ProductListSideFilterAdapter.onFilterItemClick(adapter, ((Integer) obj).intValue(), (ListFilter) obj2);
            // Kinds 5 and above reach a fragment handler, which is still given the adapter.
            default:
                return ProductListSideFilterFragment.onAdapterFilterItemClick(adapter, ((Integer) obj).intValue(), (ListFilter) obj2);
        }
    }
}
