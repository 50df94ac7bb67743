package com.zalleren.android.business.mine;

import android.view.View;

import com.zalleren.android.model.ProductInfo;

import kotlin.jvm.functions.Function3;

public final class FavouriteFragmentFunction3 implements Function3 {
    public final MyFavouriteFragment fragment;
    public final int caseId;

    public FavouriteFragmentFunction3(MyFavouriteFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        // Case 0 unboxes first, so a null Boolean throws NullPointerException. Case 1 and the
        // default share the argument shape String, View, String and differ only in target.
        switch (this.caseId) {
            case 0:
                return MyFavouriteFragment.onFavoriteChanged(this.fragment, ((Boolean) first).booleanValue(), (String) second, (ProductInfo) third);
            case 1:
                return MyFavouriteFragment.onFavFastAddToCart(this.fragment, (String) first, (View) second, (String) third);
            default:
                return MyFavouriteFragment.onRecommendFastAddToCart(this.fragment, (String) first, (View) second, (String) third);
        }
    }
}
