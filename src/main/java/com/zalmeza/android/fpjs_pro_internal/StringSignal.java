/*
 * Signal entry keyed by StringKind's key; the caller supplies the value and source.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringSignal extends SignalEntry {
    public StringSignal(String value, SignalSource signalSource) {
        super(StringKind.INSTANCE.key(), value, signalSource);
    }
}
