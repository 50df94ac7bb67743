package com.zalmeza.android.fpjs_pro_internal;

public final class StringSignal extends SignalEntry {
    public StringSignal(String str, SignalSource signalSource) {
        super(StringKind.INSTANCE.key(), str, signalSource);
    }
}
