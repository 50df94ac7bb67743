/*
 * Binds a Source value and the LoginRegisterOptimizeActivity into a Function1. A later result,
 * either a third-party sign-in model or a string, then reaches the activity together with the
 * Source captured when the function was made.
 */
package com.zalleren.android.business.signin;

import com.zalleren.android.model.ThirdPartSignInModel;
import com.velsatia.protoapi.common.Source;

import kotlin.jvm.functions.Function1;

public final class LoginSourceFunction implements Function1 {
    public final int kind;
    public final Source source;
    public final LoginRegisterOptimizeActivity activity;

    public LoginSourceFunction(Source source, LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, int kind) {
        this.kind = kind;
        this.source = source;
        this.activity = loginRegisterOptimizeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 expects a ThirdPartSignInModel; any other kind casts the argument to String.
        switch (this.kind) {
            case 0:
                return LoginRegisterOptimizeActivity.handleThirdPartSignIn(this.source, this.activity, (ThirdPartSignInModel) value);
            default:
                return LoginRegisterOptimizeActivity.handleSourceText(this.source, this.activity, (String) value);
        }
    }
}
