/*
 * Receives an activity result and hands it, with the owning cart fragment, to CartFragmentV2's
 * login-result handler when the selector is 0 or to its edit-result handler for any other
 * selector; the result is cast to ActivityResult first.
 */
package com.zalleren.android.business.cart;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CartResultCallback implements ActivityResultCallback {
    public final int selector;
    public final CartFragmentV2 fragment;

    public CartResultCallback(CartFragmentV2 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.selector) {
            case 0:
                CartFragmentV2.onLoginResult(this.fragment, (ActivityResult) result);
                return;
            default:
                CartFragmentV2.onEditResult(this.fragment, (ActivityResult) result);
                return;
        }
    }
}
