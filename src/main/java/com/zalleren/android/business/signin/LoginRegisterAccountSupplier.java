/*
 * Defers one of two LoginRegisterOptimizeActivity account actions until invoke is called. It
 * captures both the activity and the cached account the action applies to, and the kind decides
 * which action runs.
 */
package com.zalleren.android.business.signin;

import kotlin.jvm.functions.Function0;

public final class LoginRegisterAccountSupplier implements Function0 {
    public final int kind;
    public final LoginRegisterOptimizeActivity activity;
    public final LoginRegisterAccountCache.Account account;

    public LoginRegisterAccountSupplier(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, LoginRegisterAccountCache.Account account, int kind) {
        this.kind = kind;
        this.activity = loginRegisterOptimizeActivity;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs handleAccountOne; any other value runs handleAccountTwo, with the same
        // activity and account.
        switch (this.kind) {
            case 0:
                return LoginRegisterOptimizeActivity.handleAccountOne(this.activity, this.account);
            default:
                return LoginRegisterOptimizeActivity.handleAccountTwo(this.activity, this.account);
        }
    }
}
