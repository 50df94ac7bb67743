/*
 * Shares one Function2 class among three callbacks; the first argument is always treated as a
 * String, while the target's type and the second argument's type depend on kind.
 */
package com.zalleren.android.business.mine;

import android.view.View;

import kotlin.jvm.functions.Function2;

// Routes a (String, value) callback to the handler selected by kind.
public final class MineRouteFunction2 implements Function2 {
    public final int kind;
    public final Object target;

    public MineRouteFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String pid = (String) first;
        switch (this.kind) {
            case 0:
                // Calling booleanValue() throws NullPointerException if the second argument is
                // null; kinds 0 and 1 both need a Boolean there.
                return FavouriteBActivity.handleFavClick((FavouriteBActivity) this.target, pid, ((Boolean) second).booleanValue());
            case 1:
                return MyFavouriteFragment.handleFavClick((MyFavouriteFragment) this.target, pid, ((Boolean) second).booleanValue());
            default:
                return RecommendViewHolder.onRecommendClick((Function2) this.target, pid, (View) second);
        }
    }
}
