/*
 * Forwards a Kotlin three-argument call to the side filter adapter's category path click or filter
 * value change handler, chosen by kind, and unboxes the third argument to an int.
 */
package com.zalleren.android.business.listing;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class SideFilterAdapterFunction3 implements Function3 {

    // Selects which handler the invocation is forwarded to.
    public final int kind;
    public final ProductListSideFilterAdapter adapter;

    public SideFilterAdapterFunction3(ProductListSideFilterAdapter productListSideFilterAdapter, int kind) {
        this.kind = kind;
        adapter = productListSideFilterAdapter;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                return ProductListSideFilterAdapter.onCategoryPathClick(adapter, (String) first, (LinkedList) second, ((Integer) third).intValue());
            // Kind 0 is the path click here, the opposite of FragmentFunction3, where 0 means
            // value changes.
            default:
                return ProductListSideFilterAdapter.onFilterValuesChanged(adapter, (List) first, (String) second, ((Integer) third).intValue());
        }
    }
}
