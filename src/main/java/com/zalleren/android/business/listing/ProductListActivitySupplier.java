/*
 * Supplies objects that ProductListActivity builds through static factories. Each invoke calls the
 * chosen factory for the stored activity and returns the new result as Object, without keeping it.
 */
package com.zalleren.android.business.listing;

import kotlin.jvm.functions.Function0;

public final class ProductListActivitySupplier implements Function0 {
    public final ProductListActivity activity;
    // Picks which value the activity creates.
    public final int selector;

    public ProductListActivitySupplier(ProductListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 10 produce the presenter, filter adapter, product adapter, layout
        // manager, related-search adapter, sort popup, filter fragment, loading dialog, empty
        // view, header view and footer view. Selector 11 or any unlisted value yields the view
        // model.
        switch (selector) {
            case 0:
                return ProductListActivity.createPresenter(activity);
            case 1:
                return ProductListActivity.createFilterAdapter(activity);
            case 2:
                return ProductListActivity.createProductAdapter(activity);
            case 3:
                return ProductListActivity.createLayoutManager(activity);
            case 4:
                return ProductListActivity.createRelatedSearchAdapter(activity);
            case 5:
                return ProductListActivity.createSortPopup(activity);
            case 6:
                return ProductListActivity.createFilterFragment(activity);
            case 7:
                return ProductListActivity.createLoadingDialog(activity);
            case 8:
                return ProductListActivity.createEmptyView(activity);
            case 9:
                return ProductListActivity.createHeaderView(activity);
            case 10:
                return ProductListActivity.createFooterView(activity);
            default:
                return ProductListActivity.createViewModel(activity);
        }
    }
}
