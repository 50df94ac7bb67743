/*
 * Adapts two-argument callbacks to seven static handlers on ProductListActivity. The stored
 * activity is prepended, and both Objects are cast to the types that handler takes.
 */
package com.zalleren.android.business.listing;

import com.zalleren.android.entity.listing.ListFilter;
import com.zalleren.android.entity.listing.SearchResp;

import java.util.LinkedList;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class ProductListActivityFunction2 implements Function2 {
    public final ProductListActivity activity;
    // Picks which activity callback is invoked.
    public final int selector;

    public ProductListActivityFunction2(ProductListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Pairs 0 and 5 both take a SearchResp with a Boolean, 2 and 3 both take a ListFilter with
        // a Boolean, and 1 and 4 both take an Integer with a Sequence. Swapping selectors within a
        // pair compiles and runs, but calls the other handler.
        switch (selector) {
            case 0:
                return ProductListActivity.onSearchResp(activity, (SearchResp) first, (Boolean) second);
            case 1:
                return ProductListActivity.onIndexedSequence(activity, (Integer) first, (Sequence) second);
            case 2:
                return ProductListActivity.onListFilterChanged(activity, (ListFilter) first, (Boolean) second);
            case 3:
                return ProductListActivity.onListFilterApplied(activity, (ListFilter) first, (Boolean) second);
            case 4:
                return ProductListActivity.onIndexedSequenceUpdated(activity, (Integer) first, (Sequence) second);
            case 5:
                return ProductListActivity.onSearchRespLoaded(activity, (SearchResp) first, (Boolean) second);
            // Any selector from 6 upward, or below 0, expects a String and a LinkedList.
            default:
                return ProductListActivity.onTextWithList(activity, (String) first, (LinkedList) second);
        }
    }
}
