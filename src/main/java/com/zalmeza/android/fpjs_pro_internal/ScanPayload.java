/*
 * Immutable bundle of a name, its SensorLists and a SignalDefinition; the constructor takes them
 * in a different order from the fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScanPayload {
    public final SignalDefinition definition;
    public final String name;
    public final SensorLists sensorLists;

    public ScanPayload(String name, SensorLists sensorLists, SignalDefinition definition) {
        this.name = name;
        this.sensorLists = sensorLists;
        this.definition = definition;
    }
}
