/*
 * Adapts a GiftActivity and GiftLayout pair into a no-argument function. Selector 0 returns
 * GiftActivity.onDrawResult for the pair, and every other selector returns
 * GiftActivity.onGiftInfoReady, so one class serves both callbacks.
 */
package com.zalleren.android.business.gift.view;

import kotlin.jvm.functions.Function0;

public final class GiftActivityLayoutAction implements Function0 {
    public GiftActivityLayoutAction(GiftActivity giftActivity, GiftLayout giftLayout, int selector) {
        this.selector = selector;
        this.activity = giftActivity;
        this.layout = giftLayout;
    }


    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GiftActivity.onDrawResult(this.activity, this.layout);
            default:
                return GiftActivity.onGiftInfoReady(this.activity, this.layout);
        }
    }


    public final int selector;
    public final GiftActivity activity;
    public final GiftLayout layout;
}
