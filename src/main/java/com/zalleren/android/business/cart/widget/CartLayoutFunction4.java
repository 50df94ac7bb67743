package com.zalleren.android.business.cart.widget;

import com.zalleren.android.business.listing.DoubleProductListAdapter;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.model.CartEntity;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Owner and layout change meaning with the selector. For 0 and 1 they are a Function5 and a
 * CartProductLayout; otherwise they are the list activity and its adapter.
 */
public final class CartLayoutFunction4 implements Function4 {
    public final int selector;
    public final Object layout;
    public final Object owner;

    public CartLayoutFunction4(Object obj, Object obj2, int i10) {
        this.selector = i10;
        this.owner = obj;
        this.layout = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i10 = this.selector;
        Object obj5 = this.layout;
        Object obj6 = this.owner;
        switch (i10) {
            case 0:
                // Both Boolean arguments are unboxed, so a null in either throws
                // NullPointerException before the handler runs.
                return CartFlashGroupLayout.invokeItemModify((Function5) obj6, (CartProductLayout) obj5, (CartItemModifyType) obj, ((Boolean) obj2).booleanValue(), (CartEntity.CartItem) obj3, ((Boolean) obj4).booleanValue());
            case 1:
                return CartGroupLayout.invokeItemModify((Function5) obj6, (CartProductLayout) obj5, (CartItemModifyType) obj, ((Boolean) obj2).booleanValue(), (CartEntity.CartItem) obj3, ((Boolean) obj4).booleanValue());
            default:
                // Unlike cases 0 and 1, nothing is unboxed here, so null arguments reach the
                // handler.
                return ProductListActivity.onItemEvent((ProductListActivity) obj6, (DoubleProductListAdapter) obj5, (String) obj, (Map) obj2, (Pair) obj3, (Integer) obj4);
        }
    }
}
