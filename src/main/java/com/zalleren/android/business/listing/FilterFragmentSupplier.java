/*
 * Supplies the side filter fragment's adapter, view model or filter list, chosen by kind, each
 * time invoke runs, by delegating to a static provider on the fragment.
 */
package com.zalleren.android.business.listing;

import kotlin.jvm.functions.Function0;

public final class FilterFragmentSupplier implements Function0 {

    // Selects which fragment value is supplied.
    public final int kind;
    public final ProductListSideFilterFragment fragment;

    public FilterFragmentSupplier(ProductListSideFilterFragment productListSideFilterFragment, int kind) {
        this.kind = kind;
        fragment = productListSideFilterFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProductListSideFilterFragment.provideFilterAdapter(fragment);
            case 1:
                return ProductListSideFilterFragment.provideFilterViewModel(fragment);
            // Every kind other than 0 and 1 yields the filter list.
            default:
                return ProductListSideFilterFragment.provideFilterList(fragment);
        }
    }
}
