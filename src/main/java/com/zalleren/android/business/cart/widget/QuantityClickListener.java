/*
 * Sends a click on one of the quantity control's views to the matching QuantityLayout handler,
 * decrease, increase, input or done, chosen by the selector fixed at construction and given the
 * layout plus the clicked view.
 */
package com.zalleren.android.business.cart.widget;

import android.view.View;

public final class QuantityClickListener implements View.OnClickListener {
    public final int selector;
    public final QuantityLayout layout;

    public QuantityClickListener(QuantityLayout quantityLayout, int selector) {
        this.selector = selector;
        this.layout = quantityLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                QuantityLayout.onDecreaseClick(this.layout, view);
                return;
            case 1:
                QuantityLayout.onIncreaseClick(this.layout, view);
                return;
            case 2:
                QuantityLayout.onInputClick(this.layout, view);
                return;
            // Selector 3 and any other unlisted value land on the done handler.
            default:
                QuantityLayout.onDoneClick(this.layout, view);
                return;
        }
    }
}
