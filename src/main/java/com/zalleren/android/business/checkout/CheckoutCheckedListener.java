/*
 * Routes a checked change from a CompoundButton to one of five CheckoutActivity handlers chosen by
 * index, passing the activity, the button and its new state.
 */
package com.zalleren.android.business.checkout;

import android.widget.CompoundButton;

public final class CheckoutCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final CheckoutActivity activity;

    public CheckoutCheckedListener(CheckoutActivity checkoutActivity, int n) {
        this.index = n;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        switch (this.index) {
            case 0:
                CheckoutActivity.onPointsChecked(this.activity, compoundButton, bl);
                return;
            case 1:
                CheckoutActivity.onWalletChecked(this.activity, compoundButton, bl);
                return;
            case 2:
                CheckoutActivity.onInsuranceChecked(this.activity, compoundButton, bl);
                return;
            case 3:
                CheckoutActivity.onSaveCardChecked(this.activity, compoundButton, bl);
                return;
            // Index 4 and any value outside 0 to 3, including negatives, land on the terms
            // handler.
            default:
                CheckoutActivity.onTermsChecked(this.activity, compoundButton, bl);
                return;
        }
    }
}
