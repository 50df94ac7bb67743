/*
 * Applies an Integer index to a stored Sequence through the static map, filter or find helpers of
 * two activity classes. The helper's result is returned as Object.
 */
package com.zalleren.android.business.listing;

import com.zalleren.android.business.listing.main.ProductListActivityV2;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ProductListSequenceFunction implements Function1 {
    public final Sequence sequence;
    // Picks which sequence handler is invoked.
    public final int selector;

    public ProductListSequenceFunction(Sequence sequence, int selector) {
        this.selector = selector;
        this.sequence = sequence;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors 0 to 2 use ProductListActivity's helpers and 3 to 5 use
        // ProductListActivityV2's, in the same map, filter, find order. Any unlisted value, for
        // example 7, behaves like 5.
        switch (selector) {
            case 0:
                return ProductListActivity.mapSequenceIndex(sequence, (Integer) value);
            case 1:
                return ProductListActivity.filterSequenceIndex(sequence, (Integer) value);
            case 2:
                return ProductListActivity.findSequenceIndex(sequence, (Integer) value);
            case 3:
                return ProductListActivityV2.mapSequenceIndex(sequence, (Integer) value);
            case 4:
                return ProductListActivityV2.filterSequenceIndex(sequence, (Integer) value);
            default:
                return ProductListActivityV2.findSequenceIndex(sequence, (Integer) value);
        }
    }
}
