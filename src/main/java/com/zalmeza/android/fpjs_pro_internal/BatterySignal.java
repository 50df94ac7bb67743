/*
 * Signal entry whose key is always BatteryKind's key; the caller supplies the value and source.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class BatterySignal extends SignalEntry {
    public BatterySignal(String value, SignalSource signalSource) {
        super(BatteryKind.INSTANCE.key(), value, signalSource);
    }
}
