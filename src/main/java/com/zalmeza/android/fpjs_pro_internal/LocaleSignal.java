/*
 * Signal entry keyed by LocaleKind's key; the caller supplies the value and source.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LocaleSignal extends SignalEntry {
    public LocaleSignal(String value, SignalSource signalSource) {
        super(LocaleKind.INSTANCE.key(), value, signalSource);
    }
}
