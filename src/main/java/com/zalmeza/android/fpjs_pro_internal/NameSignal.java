/*
 * Signal entry keyed by ModelKind; the value is read from nameProvider.name() once, at
 * construction.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NameSignal extends SignalEntry {
    public NameSignal(NameProvider nameProvider, SignalSource signalSource) {
        super(ModelKind.INSTANCE.key(), nameProvider.name(), signalSource);
    }
}
