/*
 * Acts as a Kotlin no-argument function that asks the list screen activity for one of four values
 * on each invoke and returns it; the type fixed at construction picks which value.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import kotlin.jvm.functions.Function0;

// Supplies one of several values of the list screen, chosen by type.
public final class ReturnOrExchangeListSupplier implements Function0 {
    public final int type;
    public final ReturnOrExchangeListActivity activity;

    public ReturnOrExchangeListSupplier(ReturnOrExchangeListActivity returnOrExchangeListActivity, int type) {
        this.type = type;
        this.activity = returnOrExchangeListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ReturnOrExchangeListActivity.provideFirstValue(this.activity);
            case 1:
                return ReturnOrExchangeListActivity.provideSecondValue(this.activity);
            case 2:
                return ReturnOrExchangeListActivity.provideThirdValue(this.activity);
            // Type 3 and every type outside 0 to 2 return the fourth value.
            default:
                return ReturnOrExchangeListActivity.provideFourthValue(this.activity);
        }
    }
}
