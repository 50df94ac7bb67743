/*
 * Supplies values for SignInActivity on demand: each invoke calls the static factory that matches
 * the kind fixed at construction, passes it the held activity and returns its result. Nothing is
 * cached here, so a second invoke calls the factory again.
 */
package com.zalleren.android.business.signin;

import kotlin.jvm.functions.Function0;

public final class SignInSupplier implements Function0 {
    /**
     * Kinds 0 to 12 each select one numbered factory, and the constructor does not range-check the
     * value.
     */
    public final int kind;
    public final SignInActivity activity;

    public SignInSupplier(SignInActivity signInActivity, int kind) {
        this.kind = kind;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SignInActivity.createLazyValue0(this.activity);
            case 1:
                return SignInActivity.createLazyValue1(this.activity);
            case 2:
                return SignInActivity.createLazyValue2(this.activity);
            case 3:
                return SignInActivity.createLazyValue3(this.activity);
            case 4:
                return SignInActivity.createLazyValue4(this.activity);
            case 5:
                return SignInActivity.createLazyValue5(this.activity);
            case 6:
                return SignInActivity.createLazyValue6(this.activity);
            case 7:
                return SignInActivity.createLazyValue7(this.activity);
            case 8:
                return SignInActivity.createLazyValue8(this.activity);
            case 9:
                return SignInActivity.createLazyValue9(this.activity);
            case 10:
                return SignInActivity.createLazyValue10(this.activity);
            case 11:
                return SignInActivity.createLazyValue11(this.activity);
            case 12:
                return SignInActivity.createLazyValue12(this.activity);
            // Any kind above 12, or any negative kind, calls createRegisterFragment, so a mistyped
            // kind returns that result instead of failing.
            default:
                return SignInActivity.createRegisterFragment(this.activity);
        }
    }
}
