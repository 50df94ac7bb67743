/*
 * Signal entry keyed by ScreenKind's key, with the value and source taken from the caller.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScreenSignal extends SignalEntry {
    public ScreenSignal(String value, SignalSource signalSource) {
        super(ScreenKind.INSTANCE.key(), value, signalSource);
    }
}
