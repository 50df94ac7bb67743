/*
 * Lets three fragments share one Function1 class for an add-to-cart callback. The captured
 * fragment is cast to the concrete type named by the code and handed, with the String argument, to
 * that fragment's static handler. Code 0 targets HomeJustForYouFragment, 1
 * HomeOnlyJustForYouFragment, and any other code HomeTabFragmentV2.
 */
package com.zalleren.android.business.home;

import com.zalleren.android.business.cart.AbsAddToCartFragment;

import kotlin.jvm.functions.Function1;

public final class AddToCartFragmentDispatchFunction
implements Function1 {
    public final int type;
    public final AbsAddToCartFragment fragment;

    /**
     * The fragment is held as the common AbsAddToCartFragment. A mismatch with type surfaces as
     * ClassCastException only when invoke runs.
     */
    public AddToCartFragmentDispatchFunction(AbsAddToCartFragment absAddToCartFragment, int type) {
        this.type = type;
        this.fragment = absAddToCartFragment;
    }

    public final Object invoke(Object value) {
        switch (this.type) {
            default: {
                value = (String)value;
                HomeTabFragmentV2 homeTabFragmentV2 = (HomeTabFragmentV2)this.fragment;
                return HomeTabFragmentV2.onAddCartClick(homeTabFragmentV2, (String)value);
            }
            case 1: {
                value = (String)value;
                HomeOnlyJustForYouFragment homeOnlyJustForYouFragment = (HomeOnlyJustForYouFragment)this.fragment;
                return HomeOnlyJustForYouFragment.onAddCartClick(homeOnlyJustForYouFragment, (String)value);
            }
            case 0: 
        }
        value = (String)value;
        HomeJustForYouFragment homeJustForYouFragment = (HomeJustForYouFragment)this.fragment;
        return HomeJustForYouFragment.reportCartPopupAddToCart(homeJustForYouFragment, (String)value);
    }
}
