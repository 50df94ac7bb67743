/*
 * No-argument callback that captures a string and the checkout activity. When invoked, it calls
 * the dialog confirmed handler for index 0 or the cancelled handler otherwise, passing both, and
 * returns that handler's result.
 */
package com.zalleren.android.business.checkout;

import kotlin.jvm.functions.Function0;

public final class CheckoutStringGetterFunction implements Function0 {
    public final int index;
    public final String value;
    public final CheckoutActivity activity;

    public CheckoutStringGetterFunction(String value, CheckoutActivity checkoutActivity, int index) {
        this.index = index;
        this.value = value;
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CheckoutActivity.onDialogConfirmed(this.activity,this.value);
            default:
                return CheckoutActivity.onDialogCancelled(this.activity,this.value);
        }
    }
}
