/*
 * Wraps a GiftActivity as a no-argument function whose selector picks the call: 0 returns
 * GiftActivity.readOrderId for the activity, and any other value returns
 * GiftActivity.newPresenter.
 */
package com.zalleren.android.business.gift.view;

import kotlin.jvm.functions.Function0;

public final class GiftActivityAction implements Function0 {
    public GiftActivityAction(GiftActivity giftActivity, int selector) {
        this.selector = selector;
        this.activity = giftActivity;
    }


    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GiftActivity.readOrderId(this.activity);
            default:
                return GiftActivity.newPresenter(this.activity);
        }
    }


    public final int selector;
    public final GiftActivity activity;
}
