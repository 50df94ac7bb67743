/*
 * Signal entry keyed by TimeZoneKind's key, with the value and source taken from the caller.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TimeZoneSignal extends SignalEntry {
    public TimeZoneSignal(String value, SignalSource signalSource) {
        super(TimeZoneKind.INSTANCE.key(), value, signalSource);
    }
}
