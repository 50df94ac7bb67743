package com.zalleren.android.business.signin;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Binds a Context and forwards one argument to a static handler picked by kind.
 */
public final class LoginContextFunction implements Function1 {
    public final int kind;
    public final Context context;

    public LoginContextFunction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return LoginHelper.handleText(this.context, (String) value);
            // Kinds 1 and 2 called Stripe and Places internals that no served package exposes: dropped.
        }
        return null;
    }
}
