// Stand-in for Forter's ForterIntegrationUtils (the Forter SDK is vendor-hosted, not served):
// the device id Forter would use, the platform's ANDROID_ID.
package com.forter.mobile.fortersdk.integrationkit;

import android.content.Context;
import android.provider.Settings;

public final class ForterIntegrationUtils {
    private ForterIntegrationUtils() {}

    public static String getDeviceUID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
