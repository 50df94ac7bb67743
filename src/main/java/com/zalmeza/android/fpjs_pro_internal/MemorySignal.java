package com.zalmeza.android.fpjs_pro_internal;

public final class MemorySignal extends SignalEntry {
    public MemorySignal(String str, SignalSource signalSource) {
        super(SignalProbeFunction.INSTANCE.key(), str, signalSource);
    }
}
