// Stand-in for Urban Airship's PushMessage (the push SDK is not served): a received push's extras.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getPushBundle() {
        return extras;
    }
}
