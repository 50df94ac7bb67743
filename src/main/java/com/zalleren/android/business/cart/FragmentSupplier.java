/*
 * Supplies a value on demand from one of two static AbsAddToCartFragment initialisers, each given
 * the captured fragment. Kind 0 picks initLazyValue and any other kind initLazyState, and each
 * invoke calls the initialiser again.
 */
package com.zalleren.android.business.cart;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final int kind;
    public final AbsAddToCartFragment fragment;

    public FragmentSupplier(AbsAddToCartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AbsAddToCartFragment.initLazyValue(this.fragment);
            default:
                return AbsAddToCartFragment.initLazyState(this.fragment);
        }
    }
}
