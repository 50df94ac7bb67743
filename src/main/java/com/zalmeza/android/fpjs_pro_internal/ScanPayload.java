package com.zalmeza.android.fpjs_pro_internal;

public final class ScanPayload {
    public final SignalDefinition definition;
    public final String name;
    public final SensorLists sensorLists;

    public ScanPayload(String str, SensorLists sensorLists, SignalDefinition signalDefinition) {
        this.name = str;
        this.sensorLists = sensorLists;
        this.definition = signalDefinition;
    }
}
