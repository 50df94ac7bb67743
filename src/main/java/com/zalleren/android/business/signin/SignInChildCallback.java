package com.zalleren.android.business.signin;

import kotlin.jvm.functions.Function1;

/**
 * String callback for SignInChildFragment. Kind 0 is the login error; every other kind is the
 * sign-in button's reCAPTCHA answer (first named for the button's anonymous listener class).
 */
public final class SignInChildCallback implements Function1 {
    public final int kind;
    public final SignInChildFragment fragment;

    public SignInChildCallback(SignInChildFragment signInChildFragment, int kind) {
        this.kind = kind;
        this.fragment = signInChildFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return SignInChildFragment.handleStringCallback0(this.fragment, (String) value);
            default:
                return SignInChildFragment.handleText(this.fragment, (String) value);
        }
    }
}
