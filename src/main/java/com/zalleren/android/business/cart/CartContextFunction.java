/*
 * Adapts a one-argument Kotlin function to one of five static CartFragmentV2 handlers. Each
 * handler gets the fragment and the item list captured at construction. Kinds 0 to 2 expect a
 * Context argument. Kind 3 and every other kind expect an EzDialog.
 */
package com.zalleren.android.business.cart;

import android.content.Context;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CartContextFunction implements Function1 {

    public final int kind;
    public final List items;
    public final CartFragmentV2 fragment;

    public CartContextFunction(CartFragmentV2 cartFragmentV2, List list, int kind) {
        this.kind = kind;
        this.fragment = cartFragmentV2;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CartFragmentV2.showItemsDialog(this.fragment, this.items, (Context) value);
            case 1:
                return CartFragmentV2.showItemsSheet(this.fragment, this.items, (Context) value);
            case 2:
                return CartFragmentV2.showItemsTips(this.fragment, this.items, (Context) value);
            case 3:
                return CartFragmentV2.onItemsDialogConfirm(this.fragment, this.items, (EzDialog) value);
            // Every kind outside 0 to 3, negatives included, is routed to the cancel handler
            // rather than rejected.
            default:
                return CartFragmentV2.onItemsDialogCancel(this.fragment, this.items, (EzDialog) value);
        }
    }
}
