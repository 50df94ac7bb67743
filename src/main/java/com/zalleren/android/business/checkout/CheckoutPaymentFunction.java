/*
 * Relays text changes from the payment form. Each instance captures the checkout activity and a
 * PaymentLayout, and invoke passes the new string to the card number handler for index 0 or to the
 * CVV handler for any other index, returning that handler's result.
 */
package com.zalleren.android.business.checkout;

import com.zalleren.android.business.pay.widget.PaymentLayout;

import kotlin.jvm.functions.Function1;

public final class CheckoutPaymentFunction implements Function1 {
    public final int index;
    public final CheckoutActivity activity;
    public final PaymentLayout paymentLayout;

    public CheckoutPaymentFunction(CheckoutActivity checkoutActivity, PaymentLayout paymentLayout, int n) {
        this.index = n;
        this.activity = checkoutActivity;
        this.paymentLayout = paymentLayout;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                return CheckoutActivity.onCardNumberChanged(this.activity,this.paymentLayout,(String)object);
            default:
                return CheckoutActivity.onCvvChanged(this.activity,this.paymentLayout,(String)object);
        }
    }
}
