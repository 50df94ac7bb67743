// Stand-in for Urban Airship's AirshipReceiver (the push SDK is not served): the callbacks a
// subclass overrides; a push the app receives (the FCM broadcast) reaches onPushReceived.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.urbanairship.push.PushMessage;

public class AirshipReceiver extends BroadcastReceiver {
    public static class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;

        public NotificationInfo(PushMessage message, int notificationId) {
            this.message = message;
            this.notificationId = notificationId;
        }

        public PushMessage getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    public static class ActionButtonInfo {
        private final String buttonId;

        public ActionButtonInfo(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the raw push broadcast is handled, always with notificationPosted false; the SDK's
        // receiver also reports channel and notification events, but this stub never calls those
        // callbacks.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            onPushReceived(context, new PushMessage(intent.getExtras()), false);
        }
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        return false;
    }

    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
    }
}
