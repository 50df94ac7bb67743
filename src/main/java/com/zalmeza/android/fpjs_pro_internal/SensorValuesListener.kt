package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import java.util.concurrent.CountDownLatch

/** Appends each event's values to result and counts the latch down once per event. */
internal class SensorValuesListener(
    private val latch: CountDownLatch,
    private val result: MutableList<Float>
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        synchronized(result) { result.addAll(event.values.toList()) }
        latch.countDown()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
