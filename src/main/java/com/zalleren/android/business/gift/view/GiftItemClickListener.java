/*
 * Routes a click on a GiftItemLayout to one of two static handlers chosen by the selector: 0 goes
 * to onDrawGiftClick, and any other value goes to onCouponGiftClick, each receiving the clicked
 * view.
 */
package com.zalleren.android.business.gift.view;

import android.view.View;

public final class GiftItemClickListener implements View.OnClickListener {
    public GiftItemClickListener(GiftItemLayout giftItemLayout, int selector) {
        this.selector = selector;
        this.layout = giftItemLayout;
    }


    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                GiftItemLayout.onDrawGiftClick(this.layout, view);
                return;
            default:
                GiftItemLayout.onCouponGiftClick(this.layout, view);
                return;
        }
    }


    public final int selector;
    public final GiftItemLayout layout;
}
