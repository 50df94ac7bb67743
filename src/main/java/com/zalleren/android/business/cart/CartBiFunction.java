/*
 * Adapts a two-argument Kotlin function to one of two static CartFragmentV2 handlers. The kind is
 * fixed at construction and picks the handler, and the captured fragment is passed ahead of both
 * arguments.
 */
package com.zalleren.android.business.cart;

import kotlin.jvm.functions.Function2;

public final class CartBiFunction implements Function2 {
    public final int kind;
    public final CartFragmentV2 fragment;

    public CartBiFunction(CartFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return CartFragmentV2.onCodeSubmitted(this.fragment, (String) first, (String) second);
            default:
                // Any kind other than 0 lands here. first must be an Integer or null, and second a
                // String or null, or the cast throws ClassCastException.
                return CartFragmentV2.onStatusMessage(this.fragment, (Integer) first, (String) second);
        }
    }
}
