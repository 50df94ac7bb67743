// Stand-in for the Places SDK's entry point (not served): it is never initialized here (no API
// key, no service), so the app offers no address suggestions; createClient refuses as the SDK does
// before initialize.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {}

    public static boolean isInitialized() {
        return false;
    }

    public static PlacesClient createClient(Context context) {
        throw new IllegalStateException("Places must be initialized first.");
    }
}
