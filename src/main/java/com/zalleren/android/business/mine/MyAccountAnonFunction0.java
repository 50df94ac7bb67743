package com.zalleren.android.business.mine;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to one of MyAccountActivity's anonymous classes, selected by kind.
public final class MyAccountAnonFunction0 implements Function0 {
    public final int kind;
    /**
     * Must be a MyAccountActivity for kind 0 and a MyAccountActivity.BirthDateListener otherwise. A mismatch
     * only fails when invoked.
     */
    public final Object target;

    public MyAccountAnonFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MyAccountActivity.runRefreshProfile((MyAccountActivity) this.target);
            default:
                return MyAccountActivity.runRefreshProfile((MyAccountActivity.BirthDateListener) this.target);
        }
    }
}
