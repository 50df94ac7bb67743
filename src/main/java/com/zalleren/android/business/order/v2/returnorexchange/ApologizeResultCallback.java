/*
 * Forwards an activity result to either ApologizeActivity or ReturnOrExchangeListActivity, chosen
 * by the selector given at construction. The host is held as BaseActivityV2 and cast back to the
 * concrete screen when the result arrives.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalleren.android.base.BaseActivityV2;

public final class ApologizeResultCallback implements ActivityResultCallback {
    public final BaseActivityV2 host;
    public final int selector;

    public ApologizeResultCallback(BaseActivityV2 baseActivityV2, int selector) {
        this.selector = selector;
        this.host = baseActivityV2;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Selector 0 needs an ApologizeActivity host, and every other value casts the host to
        // ReturnOrExchangeListActivity. A mismatched pairing throws ClassCastException only when a
        // result is delivered, not at construction.
        switch (this.selector) {
            case 0:
                ApologizeActivity.onActivityResultReceived((ApologizeActivity) this.host, (ActivityResult) result);
                return;
            default:
                ReturnOrExchangeListActivity.onActivityResultReceived((ReturnOrExchangeListActivity) this.host, (ActivityResult) result);
                return;
        }
    }
}
