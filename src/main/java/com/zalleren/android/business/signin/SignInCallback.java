/*
 * Routes one-argument callbacks to static handlers on SignInActivity, picking the handler by the
 * kind fixed at construction and passing the held activity with the cast value.
 */
package com.zalleren.android.business.signin;

import com.zalleren.android.model.ThirdPartSignInModel;

import kotlin.jvm.functions.Function1;

public final class SignInCallback implements Function1 {
    public final int kind;
    public final SignInActivity activity;

    public SignInCallback(SignInActivity signInActivity, int kind) {
        this.kind = kind;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 1 are matched exactly; any other kind, negatives included, casts value to
        // String and runs the third handler.
        switch (this.kind) {
            case 0:
                return SignInActivity.handleStringCallback0(this.activity, (String) value);
            case 1:
                return SignInActivity.handleThirdPartSignIn(this.activity, (ThirdPartSignInModel) value);
            default:
                return SignInActivity.handleStringCallback2(this.activity, (String) value);
        }
    }
}
