/*
 * Collects one LocationReading per location provider. Each step runs under a 1000 ms limit through
 * TimeLimiter.runWithTimeout. A failed provider lookup gives an empty list, and a failed
 * last-location lookup gives null, which drops that provider. Readings keep the order of the
 * provider list.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocationCollector {
    public final LocationManager locationManager;
    public final Context context;

    public LocationCollector(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public final ArrayList collectLocations() {
        Iterable providers = (List) ResultUnwrapper.unwrapOr(TimeLimiter.runWithTimeout(1000L, new ProvidersLookup(this)), CollectionsKt.emptyList());
        ArrayList readings = new ArrayList();
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            String provider = (String) it.next();
            LocationReading reading = buildReading((Location) ResultUnwrapper.unwrapOr(TimeLimiter.runWithTimeout(1000L, new LastLocationLookup(this, provider)), null), provider);
            if (reading != null) {
                readings.add(reading);
            }
        }
        return readings;
    }

    /**
     * Returns a reading only for a non-null location whose MockLocationCheck yields true; a failed
     * check counts as false. A failed time lookup records 0.
     */
    public static LocationReading buildReading(Location location, String provider) {
        if (location != null && ((Boolean) ResultUnwrapper.unwrapOr(TimeLimiter.runWithTimeout(1000L, new MockLocationCheck(location)), Boolean.FALSE)).booleanValue()) {
            return new LocationReading(provider, ((Number) ResultUnwrapper.unwrapOr(TimeLimiter.runWithTimeout(1000L, new LocationTimeLookup(location)), Long.valueOf(0L))).longValue());
        }
        return null;
    }
}
