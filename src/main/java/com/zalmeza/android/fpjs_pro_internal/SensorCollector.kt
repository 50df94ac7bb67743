/*
 * Gathers reading lists from the default accelerometer and gyroscope by submitting one task for
 * each to a shared executor and then blocking on both results. Each task receives this collector,
 * and readSensorValues does the blocking read: it registers a listener, waits on a latch until
 * enough values arrive or the time runs out, then unregisters. Each step is wrapped in Outcome, so
 * a failure for one sensor gives an empty list for that sensor, and any other failure gives an
 * empty NameProvider.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorManager
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class SensorCollector(
    val sensorManager: SensorManager?,
    @JvmField val config: ConnectionConfig
) : SensorDataSource {

    override fun collectSensors(): NameProvider {
        val result = kotlin.runCatching {
            // A null sensorManager throws here, and runCatching turns that into the empty
            // NameProvider returned at the end.
            val accelerometerSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            val accelerometerFuture: Outcome = try {
                Ok(Executors2.executor.submit(SensorListCallable(this, accelerometerSensor)))
            } catch (e: Throwable) {
                Err(e)
            }
            val gyroscopeFuture: Outcome = try {
                Ok(Executors2.executor.submit(SensorAllowedCallable(this, gyroscopeSensor)))
            } catch (e: Throwable) {
                Err(e)
            }

            // Both tasks are submitted before either one is awaited, so the two reads can overlap;
            // the pair keeps the accelerometer result first.
            resolveFuture(accelerometerFuture) to resolveFuture(gyroscopeFuture)

        }.mapCatching { (accelerometerResult, gyroscopeResult) ->
            NameProvider(
                ResultUnwrapper.unwrapOr(accelerometerResult, emptyList<Float>()) as List<Float>,
                ResultUnwrapper.unwrapOr(gyroscopeResult, emptyList<Float>()) as List<Float>
            )
        }

        return ResultUnwrapper.unwrapOr(
            ResultHelper.fromResult(result),
            NameProvider(
                emptyList(),
                emptyList()
            )
        ) as NameProvider
    }

    private fun resolveFuture(future: Outcome): Outcome {
        return when (future) {
            is Ok -> {
                val pending = future.value as Future<*>
                try {
                    Ok(pending.get())
                } catch (e: Throwable) {
                    Err(e)
                }
            }
            is Err -> future
        }
    }

    fun readSensorValues(
        sensor: Sensor?,
        collectLimit: Int,
        timeout: Long,
        samplingPeriodUs: Int
    ): List<Float> {
        if (sensor == null || sensorManager == null) {
            return emptyList()
        } else {

            // The listener shares this latch and list; whatever it has added by the time await
            // returns is what the method yields, which may be fewer than collectLimit values.
            val latch = CountDownLatch(collectLimit)
            val result = LinkedList<Float>()
            val listener = SensorValuesListener(latch, result)
            sensorManager.registerListener(listener, sensor, samplingPeriodUs)

            try {
                latch.await(timeout, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                // Keep whatever was collected before the interruption
            }
            // Unregistering happens after the wait however it ended, whether by count, timeout or
            // interruption.
            sensorManager.unregisterListener(listener)
            return result
        }
    }
}
