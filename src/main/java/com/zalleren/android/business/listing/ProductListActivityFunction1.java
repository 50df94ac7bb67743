/*
 * Adapts single-argument callbacks to fifteen static handlers on ProductListActivity, passing the
 * stored activity first. invoke casts the incoming Object to the type the chosen handler expects
 * and returns whatever that handler returns. A selector paired with a value of another type throws
 * ClassCastException.
 */
package com.zalleren.android.business.listing;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.entity.listing.RelatedSearchRespV2;
import com.zalleren.android.entity.product.ProductAddCartEntity;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ProductListActivityFunction1 implements Function1 {
    public final ProductListActivity activity;
    // Picks which activity callback is invoked.
    public final int selector;

    public ProductListActivityFunction1(ProductListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Several selectors share an argument type, so the selector alone decides the handler. A
        // HashMap goes to onParamsReady under 2 but onParamsUpdated under 10. A FilterValue goes
        // to selected, removed or clicked under 7, 8 or 11. An Integer goes to onPositionSelected
        // under 4 or onCountChanged under 12.
        switch (selector) {
            case 0:
                return ProductListActivity.onTimestamp(activity, (Long) value);
            case 1:
                return ProductListActivity.onAddCart(activity, (ProductAddCartEntity) value);
            case 2:
                return ProductListActivity.onParamsReady(activity, (HashMap) value);
            case 3:
                return ProductListActivity.onPairSelected(activity, (Pair) value);
            case 4:
                return ProductListActivity.onPositionSelected(activity, (Integer) value);
            case 5:
                // Selector 5 and the default branch both take a LitbError but reach different
                // handlers. Any selector above 13 or below 0 lands on onLoadError.
                return ProductListActivity.onRequestError(activity, (LitbError) value);
            case 6:
                return ProductListActivity.onTextSubmitted(activity, (String) value);
            case 7:
                return ProductListActivity.onFilterValueSelected(activity, (FilterValue) value);
            case 8:
                return ProductListActivity.onFilterValueRemoved(activity, (FilterValue) value);
            case 9:
                return ProductListActivity.onResource(activity, (Resource) value);
            case 10:
                return ProductListActivity.onParamsUpdated(activity, (HashMap) value);
            case 11:
                return ProductListActivity.onFilterValueClicked(activity, (FilterValue) value);
            case 12:
                return ProductListActivity.onCountChanged(activity, (Integer) value);
            case 13:
                return ProductListActivity.onRelatedSearch(activity, (RelatedSearchRespV2) value);
            default:
                return ProductListActivity.onLoadError(activity, (LitbError) value);
        }
    }
}
