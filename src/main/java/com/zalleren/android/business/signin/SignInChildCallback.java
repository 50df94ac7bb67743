package com.zalleren.android.business.signin;

import kotlin.jvm.functions.Function1;

/**
 * String callback for SignInChildFragment. Only kind 0 goes to the fragment itself. Every other
 * kind is routed to SignInChildFragment$initView$1.
 */
public final class SignInChildCallback implements Function1 {
    public final int kind;
    public final SignInChildFragment fragment;

    public SignInChildCallback(SignInChildFragment signInChildFragment, int i) {
        this.kind = i;
        this.fragment = signInChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SignInChildFragment.handleStringCallback0(this.fragment, (String) obj);
            default:
                return SignInChildFragment$initView$1.handleText(this.fragment, (String) obj);
        }
    }
}
