/*
 * Routes a checkbox change to one of two CheckoutActivity handlers, passing a flag fixed at
 * construction together with the button and its new checked state; index 0 selects the agreement
 * handler and any other value selects the subscribe handler.
 */
package com.zalleren.android.business.checkout;

import android.widget.CompoundButton;

public final class CheckoutBooleanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final CheckoutActivity activity;
    public final boolean flag;

    public CheckoutBooleanCheckedListener(CheckoutActivity checkoutActivity, boolean bl, int n) {
        this.index = n;
        this.activity = checkoutActivity;
        this.flag = bl;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        switch (this.index) {
            case 0:
                CheckoutActivity.onAgreementChecked(this.activity,this.flag,compoundButton,bl);
                return;
            default:
                CheckoutActivity.onSubscribeChecked(this.activity,this.flag,compoundButton,bl);
                return;
        }
    }
}
