package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.internal.Lambda;

/** Base of this package's function objects: a Kotlin lambda of the given arity. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
