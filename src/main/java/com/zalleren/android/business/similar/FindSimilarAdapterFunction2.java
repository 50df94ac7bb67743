/*
 * Forwards two-argument calls to one of two static item-event handlers on FindSimilarAdapter,
 * passing the held adapter and both captured strings along with the call's arguments.
 */
package com.zalleren.android.business.similar;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class FindSimilarAdapterFunction2 implements Function2 {
    public final FindSimilarAdapter adapter;
    public final String firstText;
    public final int kind;
    public final String secondText;

    /**
     * Putting the adapter first selects kind 1; for example, new
     * FindSimilarAdapterFunction2(adapter, "a", "b") expects invoke arguments in the order
     * (String, View).
     */
    public FindSimilarAdapterFunction2(FindSimilarAdapter adapter, String firstText, String secondText2) {
        this.kind = 1;
        this.adapter = adapter;
        this.firstText = firstText;
        this.secondText = secondText2;
    }

    /**
     * Putting the string first selects kind 0, which expects invoke arguments in the order (View,
     * String).
     */
    public FindSimilarAdapterFunction2(String firstText, FindSimilarAdapter adapter2, String secondText) {
        this.kind = 0;
        this.firstText = firstText;
        this.adapter = adapter2;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return FindSimilarAdapter.handleItemEvent0(this.adapter, this.firstText, this.secondText, (String) second, (View) first);
            default:
                return FindSimilarAdapter.handleItemEvent1(this.adapter, this.firstText, this.secondText, (String) first, (View) second);
        }
    }
}
