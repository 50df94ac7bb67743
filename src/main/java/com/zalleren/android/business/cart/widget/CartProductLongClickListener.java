/*
 * Passes a long press on a cart product row to CartProductLayout.onRemoveLongClick with the
 * captured callback, layout and item, and returns that handler's boolean, which Android reads as
 * whether the long press was consumed.
 */
package com.zalleren.android.business.cart.widget;

import android.view.View;

import com.zalleren.android.model.CartEntity;

import kotlin.jvm.functions.Function4;

public final class CartProductLongClickListener implements View.OnLongClickListener {
    public final Function4 function;
    public final CartProductLayout layout;
    public final CartEntity.CartItem item;

    public CartProductLongClickListener(CartProductLayout cartProductLayout, CartEntity.CartItem cartItem, Function4 function4) {
        this.function = function4;
        this.layout = cartProductLayout;
        this.item = cartItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        return CartProductLayout.onRemoveLongClick(this.function, this.layout, this.item, view);
    }
}
