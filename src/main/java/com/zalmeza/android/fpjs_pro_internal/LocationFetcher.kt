/*
 * Returns the fused provider's last known location synchronously by starting the request with a
 * result holder and then waiting on that holder's latch.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.LocationServices

internal class LocationFetcher(private val context: LocationCollector) : (() -> Location?) {
    override fun invoke(): Location? {
        val client = LocationServices.getFusedLocationProviderClient(context.context)
        val connection = LastLocationFetcher(client)
        val accumulator = LocationResult()

        connection.invoke(accumulator)

        // Blocks until the last known location has been delivered
        accumulator.latch.await()
        // The count must be zero once the wait ends; the stored result may be null and is returned
        // as null.
        check(accumulator.latch.count == 0L)

        return accumulator.result as Location?
    }
}
