/*
 * Binds a MyAccountActivity so a no-argument Kotlin callback can reach one of its two static
 * handlers, passing the activity as the sole argument.
 */
package com.zalleren.android.business.mine;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback of MyAccountActivity to the handler selected by kind.
public final class MyAccountFunction0 implements Function0 {
    public final MyAccountActivity activity;
    public final int kind;

    public MyAccountFunction0(MyAccountActivity myAccountActivity, int kind) {
        this.kind = kind;
        this.activity = myAccountActivity;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches onLogOffSuccess; every other value calls onLoadProfileError.
        switch (this.kind) {
            case 0:
                return MyAccountActivity.onLogOffSuccess(this.activity);
            default:
                return MyAccountActivity.onLoadProfileError(this.activity);
        }
    }
}
