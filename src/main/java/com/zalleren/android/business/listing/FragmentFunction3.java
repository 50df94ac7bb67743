package com.zalleren.android.business.listing;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Fragment counterpart of SideFilterAdapterFunction3, with kinds reversed: 0 is values changed,
 * anything else is the category-path click. The third argument is unboxed, so null throws
 * NullPointerException.
 */
public final class FragmentFunction3 implements Function3 {

    // Selects which handler the invocation is forwarded to.
    public final int kind;
    public final ProductListSideFilterFragment fragment;

    public FragmentFunction3(ProductListSideFilterFragment productListSideFilterFragment, int i) {
        kind = i;
        fragment = productListSideFilterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                return ProductListSideFilterFragment.onFilterValuesChanged(fragment, (List) obj, (String) obj2, ((Integer) obj3).intValue());
            default:
                return ProductListSideFilterFragment.onCategoryPathClick(fragment, (String) obj, (LinkedList) obj2, ((Integer) obj3).intValue());
        }
    }
}
