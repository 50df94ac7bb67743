/*
 * Supplies the checkout screen's view models, adapters, layout and dialogs on demand: invoke takes
 * no argument and returns whatever the CheckoutActivity factory chosen by index returns. Each call
 * to invoke runs that factory again.
 */
package com.zalleren.android.business.checkout;

import kotlin.jvm.functions.Function0;

public final class CheckoutGetterFunction implements Function0 {
    public final int index;
    public final CheckoutActivity activity;

    public CheckoutGetterFunction(CheckoutActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 9 map to named factories; 10 and any other value build the gift card view
        // model.
        switch (this.index) {
            case 0:
                return CheckoutActivity.createCheckoutViewModel(this.activity);
            case 1:
                return CheckoutActivity.createPaymentViewModel(this.activity);
            case 2:
                return CheckoutActivity.createAddressViewModel(this.activity);
            case 3:
                return CheckoutActivity.createCouponViewModel(this.activity);
            case 4:
                return CheckoutActivity.createShippingAdapter(this.activity);
            case 5:
                return CheckoutActivity.createProductAdapter(this.activity);
            case 6:
                return CheckoutActivity.createPaymentLayout(this.activity);
            case 7:
                return CheckoutActivity.createLoadingDialog(this.activity);
            case 8:
                return CheckoutActivity.createTaxDialog(this.activity);
            case 9:
                return CheckoutActivity.createPointsViewModel(this.activity);
            default:
                return CheckoutActivity.createGiftCardViewModel(this.activity);
        }
    }
}
