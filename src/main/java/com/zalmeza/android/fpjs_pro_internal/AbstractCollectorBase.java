/*
 * Abstract base class with a no-argument constructor and an int constructor that ignores its
 * argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class AbstractCollectorBase {
    public AbstractCollectorBase() {
    }

    public AbstractCollectorBase(int i) {
        this();
    }
}
