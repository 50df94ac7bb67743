package com.zalleren.android.business.listing;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument callbacks for the side-filter adapter. Kind 0 is the category-path click, the
 * reverse of FragmentFunction3's numbering, so kind values can't be copied between the two. A null
 * Integer third argument throws NullPointerException on unboxing.
 */
public final class SideFilterAdapterFunction3 implements Function3 {

    // Selects which handler the invocation is forwarded to.
    public final int kind;
    public final ProductListSideFilterAdapter adapter;

    public SideFilterAdapterFunction3(ProductListSideFilterAdapter productListSideFilterAdapter, int i) {
        kind = i;
        adapter = productListSideFilterAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                return ProductListSideFilterAdapter.onCategoryPathClick(adapter, (String) obj, (LinkedList) obj2, ((Integer) obj3).intValue());
            default:
                return ProductListSideFilterAdapter.onFilterValuesChanged(adapter, (List) obj, (String) obj2, ((Integer) obj3).intValue());
        }
    }
}
