/*
 * Turns a view click into a call on CheckoutProductItemsDialog's static close or confirm handler,
 * passing the captured dialog and the clicked view. The integer fixed at construction picks which
 * handler runs, and the listener keeps no other state.
 */
package com.zalleren.android.business.checkout.product;

import android.view.View;

/**
 * Forwards clicks to one of the CheckoutProductItemsDialog handlers, chosen by {@code kind}.
 */
public final class CheckoutProductItemsClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckoutProductItemsDialog dialog;

    public CheckoutProductItemsClickListener(CheckoutProductItemsDialog checkoutProductItemsDialog, int kind) {
        this.kind = kind;
        this.dialog = checkoutProductItemsDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the close handler; every other value, such as 1 or -3, falls through to
        // confirm.
        switch (this.kind) {
            case 0:
                CheckoutProductItemsDialog.onCloseClick(this.dialog, view);
                return;
            default:
                CheckoutProductItemsDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
