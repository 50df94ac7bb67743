// Stand-in for Urban Airship's UAirship (the push SDK is not served): holds the application
// context and a PushManager; no push service is reached.
package com.urbanairship;

import android.content.Context;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static Context applicationContext;
    private static UAirship shared;
    private final PushManager pushManager = new PushManager();

    /** Called by Autopilot.automaticTakeOff. */
    static synchronized UAirship takeOff(Context context) {
        if (shared == null) {
            applicationContext = context.getApplicationContext();
            shared = new UAirship();
        }
        return shared;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
