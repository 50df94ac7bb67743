/*
 * Signal entry keyed by SignalProbeFunction's key, with the value and source taken from the
 * caller.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MemorySignal extends SignalEntry {
    public MemorySignal(String value, SignalSource signalSource) {
        super(SignalProbeFunction.INSTANCE.key(), value, signalSource);
    }
}
