package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import java.util.concurrent.CountDownLatch

/**
 * One pending last-location request: the latch is released once, when a location (or none)
 * has been delivered.
 */
class LocationResult {
    val latch = CountDownLatch(1)

    var location: Location? = null

    val result: Location?
        get() = location
}

typealias PendingLocation = LocationResult

typealias LocationReceivedCallback = LocationListenerAction
