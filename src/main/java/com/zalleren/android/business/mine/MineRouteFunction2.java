package com.zalleren.android.business.mine;

import android.view.View;

import kotlin.jvm.functions.Function2;

// Routes a (String, value) callback to the handler selected by kind.
public final class MineRouteFunction2 implements Function2 {
    public final int kind;
    public final Object target;

    public MineRouteFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument is cast before the switch, so every kind needs a String or null
        // there.
        String str = (String) obj;
        switch (i) {
            case 0:
                // Kinds 0 and 1 unbox the second argument, so a null Boolean throws
                // NullPointerException.
                return FavouriteBActivity.handleFavClick((FavouriteBActivity) this.target, str, ((Boolean) obj2).booleanValue());
            case 1:
                return MyFavouriteFragment.handleFavClick((MyFavouriteFragment) this.target, str, ((Boolean) obj2).booleanValue());
            // Any kind other than 0 or 1 lands here, with a Function2 target and a View as the
            // second argument.
            default:
                return RecommendViewHolder.onRecommendClick((Function2) this.target, str, (View) obj2);
        }
    }
}
