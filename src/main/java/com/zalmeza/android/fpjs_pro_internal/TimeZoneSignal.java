package com.zalmeza.android.fpjs_pro_internal;

public final class TimeZoneSignal extends SignalEntry {
    public TimeZoneSignal(String str, SignalSource signalSource) {
        super(TimeZoneKind.INSTANCE.key(), str, signalSource);
    }
}
