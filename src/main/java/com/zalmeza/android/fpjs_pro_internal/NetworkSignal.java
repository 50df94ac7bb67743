/*
 * Signal entry keyed by NetworkKind's key; the caller supplies the value and source.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NetworkSignal extends SignalEntry {
    public NetworkSignal(String value, SignalSource signalSource) {
        super(NetworkKind.INSTANCE.key(), value, signalSource);
    }
}
