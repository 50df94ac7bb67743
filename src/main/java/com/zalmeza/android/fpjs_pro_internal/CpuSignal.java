/*
 * Signal entry keyed by CpuKind's key, with the value and source taken from the caller.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CpuSignal extends SignalEntry {
    public CpuSignal(String value, SignalSource signalSource) {
        super(CpuKind.INSTANCE.key(), value, signalSource);
    }
}
