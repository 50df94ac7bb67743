/*
 * Forwards a click on a cart group to CartGroupLayout, as a remove click for selector 0 or as a
 * checked-state change for any other value, passing the captured five-argument callback, the group
 * layout and the list along with the clicked view.
 */
package com.zalleren.android.business.cart.widget;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function5;

public final class CartGroupClickListener implements View.OnClickListener {
    public final int selector;
    public final Function5 function;
    public final CartGroupLayout layout;
    /**
     * Stored by reference, so changes made to the list after the listener is built are seen when
     * the click arrives.
     */
    public final List list;

    public CartGroupClickListener(Function5 function5, CartGroupLayout cartGroupLayout, List list, int selector) {
        this.selector = selector;
        this.function = function5;
        this.layout = cartGroupLayout;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CartGroupLayout.invokeRemoveClick(this.function, this.layout, this.list, view);
                return;
            default:
                CartGroupLayout.invokeCheckedChange(this.function, this.layout, this.list, view);
                return;
        }
    }
}
