package com.zalmeza.android.fpjs_pro_internal;

public final class LocationReading {
    public final String provider;
    public final long timeMillis;

    public LocationReading(String str, long j) {
        this.provider = str;
        this.timeMillis = j;
    }
}
