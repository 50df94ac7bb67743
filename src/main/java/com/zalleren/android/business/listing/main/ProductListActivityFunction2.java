/*
 * A two-argument Kotlin function bound to a ProductListActivityV2 that unpacks its arguments for
 * one of five static activity callbacks and returns that callback's result. Modes 0, 1 and 3 take
 * a value plus a collection: a title with a LinkedList, or a position with a Sequence. Mode 2 and
 * the default take a ListFilter with a Boolean checked flag. The mode is fixed at construction, so
 * each instance always calls the same callback.
 */
package com.zalleren.android.business.listing.main;

import com.zalleren.android.entity.listing.ListFilter;

import java.util.LinkedList;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class ProductListActivityFunction2 implements Function2 {
    public final int mode;
    public final ProductListActivityV2 activity;

    public ProductListActivityFunction2(ProductListActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                String categoryTitle = (String) first;
                LinkedList categoryCrumbs = (LinkedList) second;
                return ProductListActivityV2.onCategoryTabChanged(activity, categoryTitle, categoryCrumbs);
            case 1:
                // The first argument must be a non-null Integer; it is unboxed to int, and null
                // throws NullPointerException.
                int filterPosition1 = (Integer) first;
                Sequence tabMenu1 = (Sequence) second;
                return ProductListActivityV2.onFilterTabViewsReady(activity, filterPosition1, tabMenu1);
            case 2:
                ListFilter scoreFilter = (ListFilter) first;
                boolean checked1 = (Boolean) second;
                return ProductListActivityV2.onReviewScoreChanged(activity, scoreFilter, checked1);
            case 3:
                int filterPosition2 = (Integer) first;
                Sequence tabMenu2 = (Sequence) second;
                return ProductListActivityV2.onSearchTabViewsBound(activity, filterPosition2, tabMenu2);
            // Mode 4 and every mode not listed above land here, treating the arguments as a
            // review-score filter and its checked state.
            default:
                ListFilter scoreFilter2 = (ListFilter) first;
                boolean checked2 = (Boolean) second;
                return ProductListActivityV2.onSearchReviewScoreChanged(activity, scoreFilter2, checked2);
        }
    }
}
