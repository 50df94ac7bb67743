/*
 * Provider name and time pair built by LocationCollector.buildReading; the time is 0 when its
 * lookup failed.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LocationReading {
    public final String provider;
    public final long timeMillis;

    public LocationReading(String provider, long timeMillis) {
        this.provider = provider;
        this.timeMillis = timeMillis;
    }
}
