// Stand-in for the Forter SDK (fraud service, vendor-hosted, not served): it keeps its init
// values and accepts tracked actions; nothing is sent and it registers no lifecycle callbacks.
package com.forter.mobile.fortersdk;

import android.app.Application;
import com.forter.mobile.fortersdk.models.TrackType;

public final class ForterSDK {
    private static final ForterSDK INSTANCE = new ForterSDK();
    private String siteId;
    private String deviceUid;

    private ForterSDK() {}

    public static ForterSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String siteId, String deviceUid) {
        this.siteId = siteId;
        this.deviceUid = deviceUid;
    }

    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return null;
    }

    public void trackAction(TrackType type) {
    }
}
