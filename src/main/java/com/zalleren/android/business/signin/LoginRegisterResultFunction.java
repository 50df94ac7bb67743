package com.zalleren.android.business.signin;

import com.zalleren.android.entity.login.RegisterResp;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a register response or a text value to a LoginRegisterOptimizeActivity handler chosen
 * by kind.
 */
public final class LoginRegisterResultFunction implements Function1 {
    public final int kind;
    public final LoginRegisterOptimizeActivity activity;

    public LoginRegisterResultFunction(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, int kind) {
        this.kind = kind;
        this.activity = loginRegisterOptimizeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return LoginRegisterOptimizeActivity.handleRegisterResp(this.activity, (RegisterResp) value);
            case 1:
                return LoginRegisterOptimizeActivity.handleTextOne(this.activity, (String) value);
            case 2:
                return LoginRegisterOptimizeActivity.handleTextTwo(this.activity, (String) value);
            default:
                // Kind 3 and any unknown kind: the password login's reCAPTCHA answer (first named
                // for an anonymous listener class of the activity, which Java source cannot name).
                return LoginRegisterOptimizeActivity.handleText(this.activity, (String) value);
        }
    }
}
