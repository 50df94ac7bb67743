package com.zalmeza.android.fpjs_pro_internal;

public final class BatterySignal extends SignalEntry {
    public BatterySignal(String str, SignalSource signalSource) {
        super(BatteryKind.INSTANCE.key(), str, signalSource);
    }
}
