/*
 * Adapts a two-argument favourite callback to Function2 for three fragments that share the
 * AbsAddToCartFragment base. The first argument is cast to a product id String and the second to
 * Boolean, and the fragment is cast to the concrete type named by type. Code 0 targets
 * HomeJustForYouFragment, 1 HomeOnlyJustForYouFragment, and any other code HomeTabFragmentV2.
 */
package com.zalleren.android.business.home;

import com.zalleren.android.business.cart.AbsAddToCartFragment;

import kotlin.jvm.functions.Function2;

public final class JustForYouDispatchFunction2
implements Function2 {
    public final int type;
    public final AbsAddToCartFragment fragment;

    public JustForYouDispatchFunction2(AbsAddToCartFragment absAddToCartFragment, int type) {
        this.type = type;
        this.fragment = absAddToCartFragment;
    }

    public final Object invoke(Object object, Object flag) {
        // Shared by all branches. Assigning the Boolean cast to it auto-unboxes, so a null flag
        // throws NullPointerException before any handler runs.
        boolean checked;
        switch (this.type) {
            default: {
                String productId = (String)object;
                checked = (Boolean)flag;
                HomeTabFragmentV2 tabFragment = (HomeTabFragmentV2)this.fragment;
                return HomeTabFragmentV2.onFavClick(tabFragment, productId, checked);
            }
            case 1: {
                String productId = (String)object;
                checked = (Boolean)flag;
                HomeOnlyJustForYouFragment onlyFragment = (HomeOnlyJustForYouFragment)this.fragment;
                return HomeOnlyJustForYouFragment.onFavClick(onlyFragment, productId, checked);
            }
            case 0: 
        }
        String productId = (String)object;
        checked = (Boolean)flag;
        HomeJustForYouFragment justForYouFragment = (HomeJustForYouFragment)this.fragment;
        return HomeJustForYouFragment.reportCartPopupFavorite(justForYouFragment, productId, checked);
    }
}
