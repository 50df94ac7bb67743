/*
 * Fetches the device's last known location for a pending request and completes that request either
 * way. A success hands the location to a LocationReceivedCallback. A failure clears the location
 * and releases the pending request's latch, unless the latch was already released.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationFetcher(
    private val locationClient: FusedLocationProviderClient
) : (PendingLocation) -> Unit {

    override fun invoke(pending: PendingLocation) {
        requestLastLocation(pending)
    }

    /**
     * Both listeners are attached to the same lastLocation task, and only one of them runs for a
     * given outcome. So each request releases the latch at most once through this path.
     */
    private fun requestLastLocation(pending: PendingLocation) {
        val onSuccess = LocationReceivedCallback(pending)
        locationClient
            .lastLocation
            .addOnSuccessListener {
                onSuccess
                    .invoke(it)
            }
            .addOnFailureListener {
                pending.onLocationFailure(it)
            }
    }

    private fun PendingLocation.onLocationFailure(e: Exception) {
        // A zero count means the request was already completed, for example by a success.
        // Returning here keeps a location stored earlier from being overwritten with null.
        if (latch.count == 0.toLong()) {
            return
        }
        location = null
        // Request was completed
        latch
            .countDown()
    }

}
