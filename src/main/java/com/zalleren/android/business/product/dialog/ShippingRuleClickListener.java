/*
 * Click listener bound to a ShippingRuleWithVipDialog that passes each click and its view to one
 * of three static dialog handlers, chosen by the index fixed at construction.
 */
package com.zalleren.android.business.product.dialog;

import android.view.View;

public final class ShippingRuleClickListener implements View.OnClickListener {
    public final int index;
    public final ShippingRuleWithVipDialog dialog;

    public ShippingRuleClickListener(ShippingRuleWithVipDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 handles the outer area and 1 the close control; every other index, not only 2,
        // goes to the buy-VIP handler.
        switch (this.index) {
            case 0:
                ShippingRuleWithVipDialog.onOuterClick(dialog, view);
                return;
            case 1:
                ShippingRuleWithVipDialog.onCloseClick(dialog, view);
                return;
            default:
                ShippingRuleWithVipDialog.onBuyVipClick(dialog, view);
                return;
        }
    }
}
