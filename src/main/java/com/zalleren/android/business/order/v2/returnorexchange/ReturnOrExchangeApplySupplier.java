/*
 * Produces one of six values from ReturnOrExchangeApplyActivity each time it is invoked, passing
 * the captured activity to the provider named by the selector.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import kotlin.jvm.functions.Function0;

public final class ReturnOrExchangeApplySupplier implements Function0 {
    public final ReturnOrExchangeApplyActivity activity;
    public final int selector;

    public ReturnOrExchangeApplySupplier(ReturnOrExchangeApplyActivity returnOrExchangeApplyActivity, int selector) {
        this.selector = selector;
        this.activity = returnOrExchangeApplyActivity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 name their provider directly, while 5 and any other value fall through
        // to provideValueSixth. Nothing is cached here, so each invoke runs the provider again.
        switch (this.selector) {
            case 0:
                return ReturnOrExchangeApplyActivity.provideValueFirst(this.activity);
            case 1:
                return ReturnOrExchangeApplyActivity.provideValueSecond(this.activity);
            case 2:
                return ReturnOrExchangeApplyActivity.provideValueThird(this.activity);
            case 3:
                return ReturnOrExchangeApplyActivity.provideValueFourth(this.activity);
            case 4:
                return ReturnOrExchangeApplyActivity.provideValueFifth(this.activity);
            default:
                return ReturnOrExchangeApplyActivity.provideValueSixth(this.activity);
        }
    }
}
