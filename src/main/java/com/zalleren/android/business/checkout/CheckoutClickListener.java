/*
 * Shared click listener for the checkout screen: each instance holds the activity and an index,
 * and a click calls the CheckoutActivity handler that index selects, passing the activity and the
 * clicked view. One class covers eleven buttons, so a listener built with the wrong index runs
 * another button's action without any error.
 */
package com.zalleren.android.business.checkout;

import android.view.View;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int index;
    public final CheckoutActivity activity;

    public CheckoutClickListener(CheckoutActivity checkoutActivity, int n) {
        this.index = n;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CheckoutActivity.onBackClick(this.activity, view);
                return;
            case 1:
                CheckoutActivity.onAddressClick(this.activity, view);
                return;
            case 2:
                CheckoutActivity.onShippingClick(this.activity, view);
                return;
            case 3:
                CheckoutActivity.onCouponClick(this.activity, view);
                return;
            case 4:
                CheckoutActivity.onPlaceOrderClick(this.activity, view);
                return;
            case 5:
                CheckoutActivity.onPointsInfoClick(this.activity, view);
                return;
            case 6:
                CheckoutActivity.onTaxInfoClick(this.activity, view);
                return;
            case 7:
                CheckoutActivity.onGiftCardClick(this.activity, view);
                return;
            case 8:
                CheckoutActivity.onInsuranceInfoClick(this.activity, view);
                return;
            case 9:
                CheckoutActivity.onProductListClick(this.activity, view);
                return;
            // Index 10 and every index outside 0 to 9 open the terms handler.
            default:
                CheckoutActivity.onTermsClick(this.activity, view);
                return;
        }
    }
}
