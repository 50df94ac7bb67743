/*
 * Adapts one of five CartFragmentV2 span builders (total, discount, shipping, coupon and tax) to a
 * function that takes only a Context, binding the SpannableStringBuilder and cart totals at
 * construction. The builder is held by reference, so whatever a builder method does to it is
 * visible to the code that created the instance.
 */
package com.zalleren.android.business.cart;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.zalleren.android.model.CartEntity;

import kotlin.jvm.functions.Function1;

public final class CartTotalTextFunction implements Function1 {
    public final int selector;
    public final SpannableStringBuilder builder;
    public final CartEntity.CartTotal total;

    public CartTotalTextFunction(SpannableStringBuilder builder, CartEntity.CartTotal total, int selector) {
        this.selector = selector;
        this.builder = builder;
        this.total = total;
    }

    @Override
    public final Object invoke(Object value) {
        // The Context is cast once before the switch, so a non-Context argument fails with
        // ClassCastException before any builder is chosen.
        Context context = (Context) value;
        switch (this.selector) {
            case 0:
                return CartFragmentV2.buildTotalSpan(this.builder, this.total, context);
            case 1:
                return CartFragmentV2.buildDiscountSpan(this.builder, this.total, context);
            case 2:
                return CartFragmentV2.buildShippingSpan(this.builder, this.total, context);
            case 3:
                return CartFragmentV2.buildCouponSpan(this.builder, this.total, context);
            // Selector 4 and any other unlisted value select the tax builder.
            default:
                return CartFragmentV2.buildTaxSpan(this.builder, this.total, context);
        }
    }
}
