/*
 * Adapts one-argument results to static handlers on ProductListPresenter. Each call passes the
 * stored presenter, a stored Function1 and the incoming value cast to that handler's type.
 */
package com.zalleren.android.business.listing;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.entity.listing.RelatedSearchRespV2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ProductListPresenterFunction implements Function1 {
    public final ProductListPresenter presenter;
    /**
     * Carried unchanged into every handler call as its second argument; what the handler does with
     * it is up to the handler.
     */
    public final Function1 function;
    // Picks which presenter callback is invoked.
    public final int selector;

    public ProductListPresenterFunction(ProductListPresenter presenter, Function1 function, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors 0 and 3 both accept an ArrayList but reach the loaded and refreshed handlers
        // respectively. Selector 1 expects RelatedSearchRespV2, and selector 2 expects LitbError.
        switch (selector) {
            case 0:
                return ProductListPresenter.onListLoaded(presenter, function, (ArrayList) value);
            case 1:
                return ProductListPresenter.onRelatedSearchLoaded(presenter, function, (RelatedSearchRespV2) value);
            case 2:
                return ProductListPresenter.onRequestFailed(presenter, function, (LitbError) value);
            default:
                return ProductListPresenter.onListRefreshed(presenter, function, (ArrayList) value);
        }
    }
}
