/*
 * Wraps two no-argument RegisterChildFragment methods as Function0 values that call back into the
 * captured fragment only when invoked.
 */
package com.zalleren.android.business.signin;

import kotlin.jvm.functions.Function0;

public final class RegisterChildSupplier implements Function0 {
    public final int kind;
    public final RegisterChildFragment fragment;

    public RegisterChildSupplier(RegisterChildFragment registerChildFragment, int kind) {
        this.kind = kind;
        this.fragment = registerChildFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects lazyValueOne; any other kind selects lazyValueTwo.
        switch (this.kind) {
            case 0:
                return RegisterChildFragment.lazyValueOne(this.fragment);
            default:
                return RegisterChildFragment.lazyValueTwo(this.fragment);
        }
    }
}
