/*
 * A one-argument Kotlin function bound to a ProductListActivityV2. It casts its argument to the
 * type the selected handler needs, passes it with the activity to one of seventeen static
 * callbacks, and returns whatever that callback returns. The mode fixed at construction selects
 * the callback, which may take a sort choice, a filter attribute map, a vertical offset, a search
 * response, a cover string, a quick-cart result or a category pair. An argument of the wrong type
 * throws ClassCastException at the cast, before the callback runs.
 */
package com.zalleren.android.business.listing.main;

import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.entity.listing.SearchResp;
import com.zalleren.android.entity.product.ProductAddCartEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ProductListActivityFunction1 implements Function1 {
    public final int mode;
    public final ProductListActivityV2 activity;

    public ProductListActivityFunction1(ProductListActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                return ProductListActivityV2.onSearchSortSelected(activity, (FilterValue) value);
            case 1:
                // The raw HashMap cast checks only the map's class, so the key and value types are
                // not verified here.
                return ProductListActivityV2.onFilterAttrsChanged(activity, (HashMap) value);
            case 2:
                // The Integer is unboxed to a primitive int before the call, so a null value
                // throws NullPointerException.
                int yToTop0 = (Integer) value;
                return ProductListActivityV2.setDefaultFilterLineY(activity, yToTop0);
            case 3:
                return ProductListActivityV2.loadProductCover(activity, (String) value);
            case 4:
                return ProductListActivityV2.onQuickCartSuccess(activity, (ProductAddCartEntity) value);
            case 5:
                return ProductListActivityV2.onRefreshSearchDone(activity, (SearchResp) value);
            case 6:
                return ProductListActivityV2.onNarrowSearchFilterDone(activity, (SearchResp) value);
            case 7:
                // This unboxes the same way as mode 2; the offset reaches the handler as a plain
                // int.
                int yToTop2 = (Integer) value;
                return ProductListActivityV2.setDefaultFilterMenuBottomLineY(activity, yToTop2);
            case 8:
                return ProductListActivityV2.onSortSelected(activity, (FilterValue) value);
            case 9:
                return ProductListActivityV2.onProductListLoaded(activity, (List) value);
            case 10:
                return ProductListActivityV2.onSearchResultLoaded(activity, (SearchResp) value);
            case 11:
                return ProductListActivityV2.onSearchFilterResult(activity, (SearchResp) value);
            case 12:
                return ProductListActivityV2.onNarrowSearchDone(activity, (SearchResp) value);
            case 13:
                // The value is unboxed to a primitive long, so null fails with
                // NullPointerException, and an Integer fails with ClassCastException because it is
                // not a Long.
                long remainingTime = (Long) value;
                return ProductListActivityV2.setRemainingTime(activity, remainingTime);
            case 14:
                return ProductListActivityV2.configureQuickAddCart(activity, (InvisibleAddCartFragment) value);
            case 15:
                return ProductListActivityV2.onSearchAttrsChanged(activity, (HashMap) value);
            // Mode 16 and any unlisted mode cast the value to a Kotlin Pair for the category
            // selection handler.
            default:
                return ProductListActivityV2.onCategorySelectionChanged(activity, (Pair) value);
        }
    }
}
