/*
 * A one-argument Kotlin function bound to a ProductListViewModelV2 that delivers a loaded result
 * or an error to one of five static view-model callbacks and returns that callback's result. Mode
 * 0 takes an ArrayList for the recommend list and mode 3 a RelatedSearchRespV2. Modes 1, 2 and the
 * default take a LitbError for the recommend, product-list and search failures.
 */
package com.zalleren.android.business.listing.main;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.entity.listing.RelatedSearchRespV2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ProductListViewModelFunction1 implements Function1 {
    public final int mode;
    public final ProductListViewModelV2 viewModel;

    public ProductListViewModelFunction1(ProductListViewModelV2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                return ProductListViewModelV2.onRecommendListLoaded(viewModel, (ArrayList) value);
            case 1:
                return ProductListViewModelV2.onRecommendListFailed(viewModel, (LitbError) value);
            case 2:
                return ProductListViewModelV2.onProductListFailed(viewModel, (LitbError) value);
            case 3:
                return ProductListViewModelV2.onRelatedSearchLoaded(viewModel, (RelatedSearchRespV2) value);
            // Mode 4 and any unlisted value treat the argument as a search failure.
            default:
                return ProductListViewModelV2.onSearchFailed(viewModel, (LitbError) value);
        }
    }
}
