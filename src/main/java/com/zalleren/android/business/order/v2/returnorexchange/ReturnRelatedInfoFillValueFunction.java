/*
 * Forwards one-argument callbacks of the fill screen, whose argument is a View, a Pair, a List or
 * a Boolean, to the matching handler on ReturnRelatedInfoFillActivity and returns what that
 * handler returns.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ReturnRelatedInfoFillValueFunction implements Function1 {
    public final ReturnRelatedInfoFillActivity activity;
    public final int selector;

    public ReturnRelatedInfoFillValueFunction(ReturnRelatedInfoFillActivity returnRelatedInfoFillActivity, int selector) {
        this.selector = selector;
        this.activity = returnRelatedInfoFillActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // The selector fixes the argument type: 0 a View, 1 a Pair, 2 a List, and anything else a
        // Boolean. A value of the wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ReturnRelatedInfoFillActivity.handleView(this.activity, (View) value);
            case 1:
                return ReturnRelatedInfoFillActivity.handlePair(this.activity, (Pair) value);
            case 2:
                return ReturnRelatedInfoFillActivity.handleList(this.activity, (List) value);
            default:
                // A null value in this branch throws NullPointerException when it is unboxed.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return ReturnRelatedInfoFillActivity.handleBoolean(this.activity, booleanValue);
        }
    }
}
