/*
 * Forwards a one-argument callback to a static CartFragmentV2 handler, together with the list,
 * fragment and data source captured at construction. Kind 0 expects a List result and any other
 * kind expects a String message.
 */
package com.zalleren.android.business.cart;

import com.zalleren.android.business.cart.vm.CartDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CartSourceFunction implements Function1 {
    public final int kind;
    public final CartFragmentV2 fragment;
    public final ArrayList list;
    public final CartDataSource source;

    /**
     * The list comes first and the fragment second, the same order in which both handlers receive
     * them.
     */
    public CartSourceFunction(ArrayList arrayList, CartFragmentV2 cartFragmentV2, CartDataSource cartDataSource, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.fragment = cartFragmentV2;
        this.source = cartDataSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CartFragmentV2.onSourceItemsResult(this.list, this.fragment, this.source, (List) value);
            default:
                return CartFragmentV2.onSourceMessageResult(this.list, this.fragment, this.source, (String) value);
        }
    }
}
