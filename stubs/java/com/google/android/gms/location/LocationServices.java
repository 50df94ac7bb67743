// Stand-in for play-services-location's LocationServices (not served here): the fused provider
// client is the FusedLocationProviderClient stand-in below.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
