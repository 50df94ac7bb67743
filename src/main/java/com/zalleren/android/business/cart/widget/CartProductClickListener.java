/*
 * Routes clicks on a cart product row to CartProductLayout's remove, checked or SKU click handler,
 * each given the captured four-argument callback, the row layout, the cart item and the clicked
 * view.
 */
package com.zalleren.android.business.cart.widget;

import android.view.View;

import com.zalleren.android.model.CartEntity;

import kotlin.jvm.functions.Function4;

public final class CartProductClickListener implements View.OnClickListener {
    public final int selector;
    public final Function4 function;
    public final CartProductLayout layout;
    public final CartEntity.CartItem item;

    public CartProductClickListener(Function4 function4, CartProductLayout cartProductLayout, CartEntity.CartItem cartItem, int selector) {
        this.selector = selector;
        this.function = function4;
        this.layout = cartProductLayout;
        this.item = cartItem;
    }

    @Override
    public final void onClick(View view) {
        // The selector is fixed at construction: 0 picks the remove handler, 1 the checked
        // handler, and 2 or any other value the SKU handler.
        switch (this.selector) {
            case 0:
                CartProductLayout.onRemoveClick(this.function, this.layout, this.item, view);
                return;
            case 1:
                CartProductLayout.onCheckedClick(this.function, this.layout, this.item, view);
                return;
            default:
                CartProductLayout.onSkuClick(this.function, this.layout, this.item, view);
                return;
        }
    }
}
