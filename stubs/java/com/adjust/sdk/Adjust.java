// Stand-in for Adjust (the attribution SDK is not served): no attribution service is reached,
// so events are accepted and dropped and no adid is ever assigned.
package com.adjust.sdk;

import android.content.Context;
import java.util.Map;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
    }

    /** The device's Adjust id: none, as nothing registers the device. */
    public static String getAdid() {
        return null;
    }

    /** Adjust marks its uninstall-detection pushes with adjust_purpose=uninstall detection. */
    public static boolean isAdjustUninstallDetectionPayload(Map<String, String> payload) {
        return payload != null && "uninstall detection".equals(payload.get("adjust_purpose"));
    }

    public static void setPushToken(String token, Context context) {
    }
}
