/*
 * Wraps one of three AddedSuccessfuActivity static calls as a Kotlin zero-argument function. The
 * call is picked by the id fixed at construction. invoke passes the stored activity and returns
 * whatever that call returns, so one instance always runs the same handler.
 */
package com.zalleren.android.business.order.ui;

import kotlin.jvm.functions.Function0;

public final class AddedSuccessfuActivityFunction0 implements Function0 {
    /**
     * Set once in the constructor. For example, 1 returns the pids and 7 runs the go-to-cart
     * handler.
     */
    public final int id;
    public final AddedSuccessfuActivity activity;

    public AddedSuccessfuActivityFunction0(AddedSuccessfuActivity addedSuccessfuActivity, int id) {
        this.id = id;
        this.activity = addedSuccessfuActivity;
    }

    @Override
    public final Object invoke() {
        // id 0 and 1 read values from the launching intent. Any other value runs the go-to-cart
        // handler instead.
        switch (this.id) {
            case 0:
                return AddedSuccessfuActivity.getImgFromIntent(this.activity);
            case 1:
                return AddedSuccessfuActivity.getPidsFromIntent(this.activity);
            default:
                return AddedSuccessfuActivity.onGoToCartClick(this.activity);
        }
    }
}
