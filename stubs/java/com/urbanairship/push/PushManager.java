// Stand-in for Urban Airship's PushManager (the push SDK is not served): it records the switches;
// no push service is reached.
package com.urbanairship.push;

public class PushManager {
    private boolean pushEnabled;
    private boolean userNotificationsEnabled;

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }
}
