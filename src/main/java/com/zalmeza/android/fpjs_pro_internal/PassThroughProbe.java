/*
 * LambdaBase subclass built with argument 0; INSTANCE is one shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PassThroughProbe extends LambdaBase {
    public static final PassThroughProbe INSTANCE = new PassThroughProbe();

    public PassThroughProbe() {
        super(0);
    }
}
