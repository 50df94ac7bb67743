/*
 * LambdaBase subclass built with argument 0; INSTANCE is one shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbeFunction extends LambdaBase {
    public static final SignalProbeFunction INSTANCE = new SignalProbeFunction();

    public SignalProbeFunction() {
        super(0);
    }
}
