package com.zalmeza.android.fpjs_pro_internal;

public final class NetworkSignal extends SignalEntry {
    public NetworkSignal(String str, SignalSource signalSource) {
        super(NetworkKind.INSTANCE.key(), str, signalSource);
    }
}
