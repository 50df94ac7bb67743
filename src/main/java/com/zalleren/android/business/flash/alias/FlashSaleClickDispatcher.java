/*
 * Forwards a click to one of FlashSaleActivity's static handlers, passing the stored activity and
 * the clicked view; kinds 0 to 3 pick back, cart, share and search, and every other value goes to
 * the top handler.
 */
package com.zalleren.android.business.flash.alias;

import android.view.View;

public final class FlashSaleClickDispatcher implements View.OnClickListener {
    private final FlashSaleActivity activity;
    private final int kind;

    public FlashSaleClickDispatcher(FlashSaleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FlashSaleActivity.onBackClick(activity, view);
                return;
            case 1:
                FlashSaleActivity.onCartClick(activity, view);
                return;
            case 2:
                FlashSaleActivity.onShareClick(activity, view);
                return;
            case 3:
                FlashSaleActivity.onSearchClick(activity, view);
                return;
            default:
                FlashSaleActivity.onTopClick(activity, view);
                return;
        }
    }
}
