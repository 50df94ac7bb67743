package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/** The names of all location providers the collector's manager knows. */
internal class ProvidersLookup(private val collector: LocationCollector) : () -> List<String> {
    override fun invoke(): List<String> = collector.locationManager.allProviders
}

/** The provider's last known location, or null if it has none; throws without location permission. */
internal class LastLocationLookup(
    private val collector: LocationCollector,
    private val provider: String
) : () -> Location? {
    override fun invoke(): Location? = collector.locationManager.getLastKnownLocation(provider)
}

/** The location's fix time in milliseconds since the epoch. */
internal class LocationTimeLookup(private val location: Location) : () -> Long {
    override fun invoke(): Long = location.time
}
