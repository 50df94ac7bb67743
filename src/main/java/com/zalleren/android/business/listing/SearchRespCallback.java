/*
 * Receives a SearchResp and hands it, together with the captured presenter and result callback, to
 * either the plain or the filter search handler on ProductListPresenter.
 */
package com.zalleren.android.business.listing;

import com.zalleren.android.entity.listing.SearchResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchRespCallback implements Function1 {

    // Selects which presenter handler the response is forwarded to.
    public final int kind;
    public final ProductListPresenter presenter;
    public final Function2 onResult;

    public SearchRespCallback(ProductListPresenter productListPresenter, Function2 function2) {
        kind = 0;
        presenter = productListPresenter;
        onResult = function2;
    }

    /**
     * The two constructors differ only in parameter order, and that order alone selects the kind:
     * presenter first gives 0, callback first gives 1.
     */
    public SearchRespCallback(Function2 function2, ProductListPresenter productListPresenter) {
        kind = 1;
        onResult = function2;
        presenter = productListPresenter;
    }

    @Override
    public final Object invoke(Object resp) {
        switch (kind) {
            case 0:
                return ProductListPresenter.handleSearchResp(presenter, onResult, (SearchResp) resp);
            default:
                return ProductListPresenter.handleFilterSearchResp(presenter, onResult, (SearchResp) resp);
        }
    }
}
