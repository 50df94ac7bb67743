/*
 * Maps a one-argument Kotlin callback onto one of nineteen static CartFragmentV2 handlers, chosen
 * by kind, with the fragment passed first. The argument is cast to the exact type its handler
 * takes: LitbError for failures, and List, CartDataSource, Pair, ShoppingCartEntity and similar
 * types for loaded data. Each kind must therefore be attached to a source that emits that type.
 * The handler's return value becomes the function's result.
 */
package com.zalleren.android.business.cart;

import android.content.Context;
import android.view.View;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.api.ResultBuilder;
import com.zalleren.android.business.cart.vm.CartDataSource;
import com.zalleren.android.business.checkout.CheckoutParams;
import com.zalleren.android.entity.pay.PayPalStandStartEntity;
import com.zalleren.android.model.ShoppingCartEntity;
import com.velsatia.protoapi.vip.VipOuterClass;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CartFragmentFunction implements Function1 {
    /**
     * Chooses the handler once for the object's lifetime, since the field is final.
     */
    public final int kind;
    public final CartFragmentV2 fragment;

    public CartFragmentFunction(CartFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CartFragmentV2.handleViewClick(this.fragment, (View) value);
            case 1:
                return CartFragmentV2.onLoadCartError(this.fragment, (LitbError) value);
            case 2:
                // The cast to raw List checks no element types, so a list holding the wrong
                // elements fails only where the handler reads them.
                return CartFragmentV2.onItemsLoaded(this.fragment, (List) value);
            case 3:
                return CartFragmentV2.onUpdateError(this.fragment, (LitbError) value);
            case 4:
                // The handler takes a primitive, so a null Boolean throws NullPointerException
                // while unboxing, and a non-Boolean value throws ClassCastException.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return CartFragmentV2.onLoadingChanged(this.fragment, booleanValue);
            case 5:
                return CartFragmentV2.onCartDataLoaded(this.fragment, (CartDataSource) value);
            case 6:
                return CartFragmentV2.onPairResult(this.fragment, (Pair) value);
            case 7:
                return CartFragmentV2.onRecommendItemsLoaded(this.fragment, (List) value);
            case 8:
                return CartFragmentV2.configureResult(this.fragment, (ResultBuilder) value);
            case 9:
                return CartFragmentV2.onShoppingCartLoaded(this.fragment, (ShoppingCartEntity) value);
            case 10:
                return CartFragmentV2.onCartDataRefreshed(this.fragment, (CartDataSource) value);
            case 11:
                return CartFragmentV2.onDeleteError(this.fragment, (LitbError) value);
            case 12:
                return CartFragmentV2.onCartDataUpdated(this.fragment, (CartDataSource) value);
            case 13:
                return CartFragmentV2.onPayPalStarted(this.fragment, (PayPalStandStartEntity) value);
            case 14:
                return CartFragmentV2.onPayPalError(this.fragment, (LitbError) value);
            case 15:
                return CartFragmentV2.onCheckoutParamsReady(this.fragment, (CheckoutParams) value);
            case 16:
                // Same unboxing rule as kind 4: a null Integer throws NullPointerException before
                // the handler runs.
                int intValue = ((Integer) value).intValue();
                return CartFragmentV2.onCountUpdated(this.fragment, intValue);
            case 17:
                return CartFragmentV2.onVipInfoLoaded(this.fragment, (VipOuterClass.GetVipInfoResp) value);
            // Kind 18 and any unlisted value, negatives included, expect a Context.
            default:
                return CartFragmentV2.onContextAvailable(this.fragment, (Context) value);
        }
    }
}
