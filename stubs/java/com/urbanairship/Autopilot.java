// Stand-in for Urban Airship's Autopilot (the push SDK is not served): takeOff creates the
// UAirship stand-in and hands it to onAirshipReady.
package com.urbanairship;

import android.content.Context;

public class Autopilot {
    public static void automaticTakeOff(Context context, Autopilot autopilot) {
        autopilot.createAirshipConfigOptions(context);
        autopilot.onAirshipReady(UAirship.takeOff(context));
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return new AirshipConfigOptions();
    }
}
