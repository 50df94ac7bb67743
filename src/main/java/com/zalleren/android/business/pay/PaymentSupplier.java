/*
 * Acts as a Kotlin no-argument function that asks the payment activity for one of ten values on
 * each invoke and returns it unchanged. The type fixed at construction maps 0 to 8 onto the first
 * through ninth values.
 */
package com.zalleren.android.business.pay;

import kotlin.jvm.functions.Function0;

// Supplies one of the payment screen's values, chosen by type.
public final class PaymentSupplier implements Function0 {
    public final int type;
    public final PaymentActivity min;

    public PaymentSupplier(PaymentActivity paymentActivity, int type) {
        this.type = type;
        this.min = paymentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PaymentActivity.provideFirstValue(this.min);
            case 1:
                return PaymentActivity.provideSecondValue(this.min);
            case 2:
                return PaymentActivity.provideThirdValue(this.min);
            case 3:
                return PaymentActivity.provideFourthValue(this.min);
            case 4:
                return PaymentActivity.provideFifthValue(this.min);
            case 5:
                return PaymentActivity.provideSixthValue(this.min);
            case 6:
                return PaymentActivity.provideSeventhValue(this.min);
            case 7:
                return PaymentActivity.provideEighthValue(this.min);
            case 8:
                return PaymentActivity.provideNinthValue(this.min);
            // Type 9, negatives and anything above 9 all return the tenth value, so nothing here
            // rejects an out-of-range type.
            default:
                return PaymentActivity.provideTenthValue(this.min);
        }
    }
}
