/*
 * Reads a sensor's values through its SensorCollector when the owner's config has compressed set,
 * passing that config's priority, intervalMillis and port. Otherwise it returns an empty list. The
 * config is read when call runs, not when the callable is created.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SensorAllowedCallable implements Callable {
    public final SensorCollector owner;
    public final Sensor sensor;

    public SensorAllowedCallable(SensorCollector owner, Sensor sensor) {
        this.owner = owner;
        this.sensor = sensor;
    }

    @Override
    public final Object call() {
        SensorCollector owner = this.owner;
        ConnectionConfig config = owner.config;
        if (config.compressed) {
            return owner.readSensorValues(this.sensor, config.priority, config.intervalMillis, config.port);
        }
        return CollectionsKt.emptyList();
    }
}
