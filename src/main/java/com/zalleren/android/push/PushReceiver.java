/*
 * Handles Urban Airship receiver callbacks. When the push channel is created or updated, the
 * channel id is stored, the device is re-registered and the change is broadcast locally. Each
 * incoming push triggers a local refresh broadcast, and opening a notification dismisses it.
 * Channel ids are compared with the value last saved under registration_id, so repeated callbacks
 * with the same id only log.
 */
package com.zalleren.android.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

/**
 * Urban Airship push message and notification handling
 *
 */
public class PushReceiver extends AirshipReceiver {
	
	/**
	 * Tagged with the class's simple name.
	 */
	private static final ILogger logger = LoggerFactory.getLogger(PushReceiver.class.getSimpleName());
	
	@Override
	protected void onChannelUpdated(Context context, String channelId) {

		// The stored value is the previous channel id; null, as on a first run, sends control into
		// the change branch.
		String oldChannelId = FileUtil.loadString(context, "registration_id");
		logger.d("Airship Push onChannelUpdated channelId = " + channelId +", oldChannelId = " + oldChannelId);

		// Only when the id differs is it saved, then AppUtil.registerDevice is called, then the
		// broadcast is sent. A later callback carrying the same id skips all three.
		if(oldChannelId == null || !oldChannelId.equals(channelId)) {

			FileUtil.saveString(context, "registration_id", channelId);

			AppUtil.registerDevice(context);

			Intent intent = new Intent("action.push.update_channel");
			BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);

		}

		// super runs on both paths, after the local handling.
		super.onChannelUpdated(context, channelId);
	}

	@Override
	protected void onChannelCreated(Context context, String channelId) {

		// Uses the same check, save, register and broadcast sequence as onChannelUpdated.
		// Whichever callback arrives first records the id, and the other then finds it unchanged.
		String oldChannelId = FileUtil.loadString(context, "registration_id");
        logger.d("Airship Push onChannelCreated channelId = " + channelId +", oldChannelId = " + oldChannelId);
		if(oldChannelId == null || !oldChannelId.equals(channelId)) {

			FileUtil.saveString(context, "registration_id", channelId);
			
			AppUtil.registerDevice(context);

			Intent intent = new Intent("action.push.update_channel");
			BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
		}

		super.onChannelCreated(context, channelId);
	}

	@Override
	protected void onChannelRegistrationFailed(Context context) {
		super.onChannelRegistrationFailed(context);
	}

	@Override
	protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
		// Sent for every push, whether or not a notification was posted, and before super runs.
		Intent intent = new Intent("ACTION_REFRESH_MSG_STATUS");
		BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);

		super.onPushReceived(context, message, notificationPosted);
	}

	@Override
	protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
		super.onNotificationPosted(context, notificationInfo);
	}

	@Override
	protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
		logger.v("User clicked notification. Alert: " + "id: " + notificationInfo.getNotificationId());

		// Removes the tapped notification by its id; any exception from cancel is only logged at
		// debug level.
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		try {
			nm.cancel(notificationInfo.getNotificationId());
		} catch (Exception e) {
			logger.d("canel notification Id:" + notificationInfo.getNotificationId());

		}
		// Returns true directly instead of delegating to super, unlike the action-button overload
		// below.
		return true;
	}

	@Override
	protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
		return super.onNotificationOpened(context, notificationInfo, actionButtonInfo);
	}

	@Override
	protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
		super.onNotificationDismissed(context, notificationInfo);
	}
}
