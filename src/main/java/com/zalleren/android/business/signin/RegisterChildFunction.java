/*
 * Turns RegisterChildFragment's static callbacks into Function1 values, so a producer of flags, a
 * registration response or text can call back into the fragment. The kind picks the callback, and
 * that callback's result is returned.
 */
package com.zalleren.android.business.signin;

import com.zalleren.android.entity.login.RegisterResp;

import kotlin.jvm.functions.Function1;

public final class RegisterChildFunction implements Function1 {
    public final int kind;
    public final RegisterChildFragment fragment;

    public RegisterChildFunction(RegisterChildFragment registerChildFragment, int kind) {
        this.kind = kind;
        this.fragment = registerChildFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The flag kinds unbox the argument with booleanValue, so a null argument for kind 0, kind
        // 1 or the default throws NullPointerException before any handler runs.
        switch (this.kind) {
            case 0:
                return RegisterChildFragment.handleFlagOne(this.fragment, ((Boolean) value).booleanValue());
            case 1:
                return RegisterChildFragment.handleFlagTwo(this.fragment, ((Boolean) value).booleanValue());
            case 2:
                return RegisterChildFragment.handleRegisterResp(this.fragment, (RegisterResp) value);
            case 3:
                return RegisterChildFragment.handleText(this.fragment, (String) value);
            default:
                // Kind 4 and any value not matched above arrive here.
                return RegisterChildFragment.handleFlagThree(this.fragment, ((Boolean) value).booleanValue());
        }
    }
}
