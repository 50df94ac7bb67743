/*
 * Supplies a value on demand by calling one of ProductListFilterOptFragment's static factories for
 * the stored fragment. Each call to invoke runs the factory again and returns its result as
 * Object.
 */
package com.zalleren.android.business.listing;

import kotlin.jvm.functions.Function0;

public final class FilterOptFragmentSupplier implements Function0 {
    public final ProductListFilterOptFragment fragment;
    // Picks which value the fragment creates.
    public final int selector;

    public FilterOptFragmentSupplier(ProductListFilterOptFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 give the filter adapter, menu adapter, view model, price adapter and
        // layout manager. Selector 5, or any unlisted value such as 9, gives the child adapter.
        switch (selector) {
            case 0:
                return ProductListFilterOptFragment.createFilterAdapter(fragment);
            case 1:
                return ProductListFilterOptFragment.createMenuAdapter(fragment);
            case 2:
                return ProductListFilterOptFragment.createViewModel(fragment);
            case 3:
                return ProductListFilterOptFragment.createPriceAdapter(fragment);
            case 4:
                return ProductListFilterOptFragment.createLayoutManager(fragment);
            default:
                return ProductListFilterOptFragment.createChildAdapter(fragment);
        }
    }
}
