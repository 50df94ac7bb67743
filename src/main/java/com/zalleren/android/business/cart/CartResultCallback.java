package com.zalleren.android.business.cart;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Routes an activity result to the fragment captured at construction. Selector 0 goes to the login
 * result, and every other value goes to the edit result.
 */
public final class CartResultCallback implements ActivityResultCallback {
    public final int selector;
    public final CartFragmentV2 fragment;

    public CartResultCallback(CartFragmentV2 cartFragmentV2, int i10) {
        this.selector = i10;
        this.fragment = cartFragmentV2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.selector) {
            case 0:
                CartFragmentV2.onLoginResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                CartFragmentV2.onEditResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
