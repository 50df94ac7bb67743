/*
 * Binds one target object and a kind so one Function1 class can stand in for two unrelated
 * callbacks, casting the target and the argument to what the selected handler expects.
 */
package com.zalleren.android.business.mine;

import com.zalleren.android.model.User;

import kotlin.jvm.functions.Function1;

// Routes a single-argument callback to the handler selected by kind.
public final class MineRouteFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public MineRouteFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind other than 0 assumes a MyAccountActivity target and a User value.
        switch (this.kind) {
            case 0:
                return MineFavouriteAdapter.onItemSelected((MineFavouriteAdapter) this.target, (String) value);
            default:
                return MyAccountActivity.onUserProfileLoaded((MyAccountActivity) this.target, (User) value);
        }
    }
}
