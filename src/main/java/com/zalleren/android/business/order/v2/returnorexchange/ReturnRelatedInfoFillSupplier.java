/*
 * Produces one of four values from ReturnRelatedInfoFillActivity on each invoke, passing the
 * captured activity to the provider named by the selector.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import kotlin.jvm.functions.Function0;

public final class ReturnRelatedInfoFillSupplier implements Function0 {
    public final ReturnRelatedInfoFillActivity activity;
    public final int selector;

    public ReturnRelatedInfoFillSupplier(ReturnRelatedInfoFillActivity returnRelatedInfoFillActivity, int selector) {
        this.selector = selector;
        this.activity = returnRelatedInfoFillActivity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 2 pick the First to Third providers; 3 or any other value picks
        // provideValueFourth. Nothing is cached, so each invoke calls the provider again.
        switch (this.selector) {
            case 0:
                return ReturnRelatedInfoFillActivity.provideValueFirst(this.activity);
            case 1:
                return ReturnRelatedInfoFillActivity.provideValueSecond(this.activity);
            case 2:
                return ReturnRelatedInfoFillActivity.provideValueThird(this.activity);
            default:
                return ReturnRelatedInfoFillActivity.provideValueFourth(this.activity);
        }
    }
}
