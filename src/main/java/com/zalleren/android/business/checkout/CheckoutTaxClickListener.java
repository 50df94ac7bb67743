/*
 * Handles the two buttons of the checkout tax dialog. Each instance captures the activity, the
 * shipping method and the dialog, and a click calls the confirm handler for index 0 or the cancel
 * handler for any other index. A confirm that also carries an address is handled by case 0 of
 * CheckoutDispatchClickListener.
 */
package com.zalleren.android.business.checkout;

import android.view.View;

import com.zalleren.android.business.checkout.dialog.CheckoutTaxDialog;
import com.velsatia.protoapi.order.ShippingMethod;

public final class CheckoutTaxClickListener implements View.OnClickListener {
    public final int index;
    public final CheckoutActivity activity;
    public final ShippingMethod shippingMethod;
    public final CheckoutTaxDialog taxDialog;

    public CheckoutTaxClickListener(CheckoutActivity checkoutActivity, ShippingMethod shippingMethod, CheckoutTaxDialog checkoutTaxDialog, int n) {
        this.index = n;
        this.activity = checkoutActivity;
        this.shippingMethod = shippingMethod;
        this.taxDialog = checkoutTaxDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CheckoutActivity.onTaxDialogConfirm(this.activity,this.shippingMethod,this.taxDialog,view);
                return;
            default:
                CheckoutActivity.onTaxDialogCancel(this.activity,this.shippingMethod,this.taxDialog,view);
                return;
        }
    }
}
