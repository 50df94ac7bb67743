/*
 * LiveData observer that forwards each emitted Resource to CheckoutActivity: to the checkout
 * handler for index 0 and to the coupon handler otherwise. The emitted value must be a Resource,
 * or the cast throws.
 */
package com.zalleren.android.business.checkout;

import androidx.lifecycle.Observer;

import com.telnedor.litbcore.http.Resource;

public final class CheckoutResourceObserver implements Observer {
    public final int index;
    public final CheckoutActivity activity;

    public CheckoutResourceObserver(CheckoutActivity checkoutActivity, int n) {
        this.index = n;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.index) {
            case 0:
                CheckoutActivity.onCheckoutResource(this.activity, (Resource)object);
                return;
            default:
                CheckoutActivity.onCouponResource(this.activity, (Resource)object);
                return;
        }
    }
}
