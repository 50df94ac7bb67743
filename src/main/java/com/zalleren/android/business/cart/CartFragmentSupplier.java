/*
 * Supplies objects on demand for CartFragmentV2 by calling the static provider that matches a
 * fixed kind. The providers cover the view model, both adapters, header, footer, empty view and
 * dialog. Nothing is cached here, so each invoke calls the provider again.
 */
package com.zalleren.android.business.cart;

import kotlin.jvm.functions.Function0;

public final class CartFragmentSupplier implements Function0 {
    public final int kind;
    public final CartFragmentV2 fragment;

    public CartFragmentSupplier(CartFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CartFragmentV2.provideViewModel(this.fragment);
            case 1:
                return CartFragmentV2.provideAdapter(this.fragment);
            case 2:
                return CartFragmentV2.provideRecommendAdapter(this.fragment);
            case 3:
                return CartFragmentV2.provideHeader(this.fragment);
            case 4:
                return CartFragmentV2.provideFooter(this.fragment);
            case 5:
                return CartFragmentV2.provideEmptyView(this.fragment);
            // Kind 6 and every unlisted value supply the dialog.
            default:
                return CartFragmentV2.provideDialog(this.fragment);
        }
    }
}
