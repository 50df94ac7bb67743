/*
 * Receives results from activities launched by checkout and forwards the ActivityResult to the
 * address handler for index 0 or to the payment handler for any other index. The launcher's
 * contract must yield an ActivityResult, otherwise the cast fails.
 */
package com.zalleren.android.business.checkout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CheckoutResultCallback implements ActivityResultCallback {
    public final int index;
    public final CheckoutActivity activity;

    public CheckoutResultCallback(CheckoutActivity checkoutActivity, int n) {
        this.index = n;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.index) {
            case 0:
                CheckoutActivity.onAddressResult(this.activity, (ActivityResult)object);
                return;
            default:
                CheckoutActivity.onPaymentResult(this.activity, (ActivityResult)object);
                return;
        }
    }
}
