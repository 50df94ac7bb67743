/*
 * Reads a sensor's values through its SensorCollector when the owner's config has secure set,
 * passing maxRetries, timeoutMillis and batchSize. Otherwise it returns an empty list. The config
 * is read when call runs, not at construction.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SensorListCallable implements Callable {
    public final SensorCollector owner;
    public final Sensor sensor;

    public SensorListCallable(SensorCollector owner, Sensor sensor) {
        this.owner = owner;
        this.sensor = sensor;
    }

    @Override
    public final Object call() {
        SensorCollector owner = this.owner;
        ConnectionConfig config = owner.config;
        if (config.secure) {
            return owner.readSensorValues(this.sensor, config.maxRetries, config.timeoutMillis, config.batchSize);
        }
        return CollectionsKt.emptyList();
    }
}
