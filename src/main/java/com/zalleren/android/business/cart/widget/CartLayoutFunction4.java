/*
 * Adapts a four-argument function call to one of three static handlers: the item-modify handlers
 * of the flash and normal cart group layouts, or a product list event handler. In the two cart
 * cases owner holds the group's five-argument callback and layout holds the product row, and
 * invoke unboxes its second and fourth arguments to boolean.
 */
package com.zalleren.android.business.cart.widget;

import com.zalleren.android.business.listing.DoubleProductListAdapter;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.model.CartEntity;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class CartLayoutFunction4 implements Function4 {
    public final int selector;
    public final Object layout;
    public final Object owner;

    public CartLayoutFunction4(Object owner, Object layout, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.selector) {
            case 0:
                // Calling booleanValue means a null second or fourth argument throws
                // NullPointerException here, before the handler runs; cases 0 and 1 differ only in
                // the target class.
                return CartFlashGroupLayout.invokeItemModify((Function5) this.owner, (CartProductLayout) this.layout, (CartItemModifyType) first, ((Boolean) second).booleanValue(), (CartEntity.CartItem) third, ((Boolean) fourth).booleanValue());
            case 1:
                return CartGroupLayout.invokeItemModify((Function5) this.owner, (CartProductLayout) this.layout, (CartItemModifyType) first, ((Boolean) second).booleanValue(), (CartEntity.CartItem) third, ((Boolean) fourth).booleanValue());
            default:
                // Selector 2 and any unlisted value reuse the same two fields for the activity and
                // its adapter, and pass all four arguments without unboxing.
                return ProductListActivity.onItemEvent((ProductListActivity) this.owner, (DoubleProductListAdapter) this.layout, (String) first, (Map) second, (Pair) third, (Integer) fourth);
        }
    }
}
