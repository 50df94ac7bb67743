/*
 * Forwards a Kotlin three-argument call to the side filter fragment, reporting either changed
 * filter values or a category path click, with the third argument unboxed to an int index.
 */
package com.zalleren.android.business.listing;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class FragmentFunction3 implements Function3 {

    // Selects which handler the invocation is forwarded to.
    public final int kind;
    public final ProductListSideFilterFragment fragment;

    public FragmentFunction3(ProductListSideFilterFragment productListSideFilterFragment, int kind) {
        this.kind = kind;
        fragment = productListSideFilterFragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                return ProductListSideFilterFragment.onFilterValuesChanged(fragment, (List) first, (String) second, ((Integer) third).intValue());
            // Any kind but 0 is a category path click, and here the String comes first rather than
            // second as it does for value changes.
            default:
                return ProductListSideFilterFragment.onCategoryPathClick(fragment, (String) first, (LinkedList) second, ((Integer) third).intValue());
        }
    }
}
