/*
 * Acts as a Kotlin no-argument function that returns one of two values from the pay result
 * activity; type 0 picks the first value and every other type the second.
 */
package com.zalleren.android.business.pay;

import kotlin.jvm.functions.Function0;

// Supplies one of the pay result screen's values, chosen by type.
public final class PayResultSupplier implements Function0 {
    public final int type;
    public final PayResultActivity min;

    public PayResultSupplier(PayResultActivity payResultActivity, int type) {
        this.type = type;
        this.min = payResultActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PayResultActivity.provideFirstValue(this.min);
            default:
                return PayResultActivity.provideSecondValue(this.min);
        }
    }
}
