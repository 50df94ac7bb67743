/*
 * Forwards clicks in the cart coupons dialog to its close handler for selector 0 or its confirm
 * handler for any other selector, passing the dialog and the clicked view.
 */
package com.zalleren.android.business.cart.coupons;

import android.view.View;

public final class CartCouponsClickListener implements View.OnClickListener {
    public final int selector;
    public final CartCouponsDialog dialog;

    public CartCouponsClickListener(CartCouponsDialog cartCouponsDialog, int selector) {
        this.selector = selector;
        this.dialog = cartCouponsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CartCouponsDialog.onCloseClick(this.dialog, view);
                return;
            default:
                CartCouponsDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
