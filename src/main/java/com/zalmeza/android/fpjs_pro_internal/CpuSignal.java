package com.zalmeza.android.fpjs_pro_internal;

public final class CpuSignal extends SignalEntry {
    public CpuSignal(String str, SignalSource signalSource) {
        super(CpuKind.INSTANCE.key(), str, signalSource);
    }
}
