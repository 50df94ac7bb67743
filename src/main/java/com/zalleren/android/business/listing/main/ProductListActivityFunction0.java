/*
 * A no-argument Kotlin function bound to a ProductListActivityV2 that returns one of nine objects
 * built or read by the activity's static helpers, such as its product adapter, layout manager,
 * filter state or view model. The mode chosen at construction decides which one, with modes 0
 * through 7 each mapped to a single helper.
 */
package com.zalleren.android.business.listing.main;

import kotlin.jvm.functions.Function0;

public final class ProductListActivityFunction0 implements Function0 {
    public final int mode;
    public final ProductListActivityV2 activity;

    public ProductListActivityFunction0(ProductListActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ProductListActivityV2.createProductAdapter(activity);
            case 1:
                return ProductListActivityV2.createLayoutManager(activity);
            case 2:
                return ProductListActivityV2.createItemDecoration(activity);
            case 3:
                return ProductListActivityV2.getFilterState(activity);
            case 4:
                return ProductListActivityV2.createFilterHelper(activity);
            case 5:
                return ProductListActivityV2.createViewModel(activity);
            case 6:
                return ProductListActivityV2.createCartHelper(activity);
            case 7:
                return ProductListActivityV2.createRecommendAdapter(activity);
            // Mode 8 and any value outside 0 to 7 return the header view, so an out-of-range mode
            // still yields a result rather than an error.
            default:
                return ProductListActivityV2.createHeaderView(activity);
        }
    }
}
