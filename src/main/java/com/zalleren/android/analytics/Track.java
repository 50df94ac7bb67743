package com.zalleren.android.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen and event tracking. Google Analytics and Firebase are not part of this build, so
 * their events are only written to the log (with the dimensions set through
 * {@link #GAEventTrackSet}); Facebook app events go to the Facebook SDK's logger.
 */
public final class Track {
    private static final String TAG = "Track";
    private static volatile Track singleton;
    private final Map<String, String> dimensions = new HashMap<>();
    private AppEventsLogger appEventsLogger;

    private Track() {
    }

    public static Track getSingleton() {
        if (singleton == null) {
            synchronized (Track.class) {
                if (singleton == null) {
                    singleton = new Track();
                }
            }
        }
        return singleton;
    }

    /** The Facebook app events logger of the application, made on first use. */
    public synchronized AppEventsLogger getAppEventsLogger() {
        if (appEventsLogger == null) {
            Context context = AppUtil.getAppContext();
            if (!FacebookSdk.isInitialized()) {
                // This build has no Facebook app: the SDK gets inert settings so a logger exists; nothing reaches Facebook.
                FacebookSdk.setApplicationId(Constants.FACEBOOK_ID.isEmpty() ? "0" : Constants.FACEBOOK_ID);
                FacebookSdk.setClientToken("0");
                FacebookSdk.setAutoLogAppEventsEnabled(false);
                FacebookSdk.setAdvertiserIDCollectionEnabled(false);
                FacebookSdk.sdkInitialize(context);
            }
            appEventsLogger = AppEventsLogger.newLogger(context);
        }
        return appEventsLogger;
    }

    /** Sets a custom dimension or metric (e.g. "&cm1") sent with the following hits. */
    public void GAEventTrackSet(String key, String value) {
        if (key == null) {
            return;
        }
        synchronized (dimensions) {
            if (value == null) {
                dimensions.remove(key);
            } else {
                dimensions.put(key, value);
            }
        }
    }

    public void GAScreenTrack(int priority, String screenName) {
        LogUtils.d(TAG, "screen p" + priority + " android_" + screenName + " " + dimensionsText());
    }

    public void GAEventTrack(int priority, String screenName, String category, String action, String label, Long value) {
        LogUtils.d(TAG, "event p" + priority + " screen=android_" + screenName + " category=android_" + category
                + " action=android_" + action + " label=" + label + (value != null ? " value=" + value : "")
                + " " + dimensionsText());
    }

    public void GAEventTrack(com.zalleren.android.analytics.bean.GAEvent event) {
        GAEventTrack(event.getPriority(), event.getScreenName(), event.getEventCategory(), event.getEventAction(),
                event.getEventLabel(), null);
    }

    public void sendFireBaseEvent(String name, Bundle params) {
        LogUtils.d(TAG, "firebase " + name + " " + params);
    }

    public void FireBaseEcommerceTrack(String transactionId, double value, String currency) {
        LogUtils.d(TAG, "purchase " + transactionId + " " + value + " " + currency);
    }

    public void sendFirebaseNonPurchaseEvent(String transactionId, double value, String currency) {
        LogUtils.d(TAG, "non-purchase revenue " + transactionId + " " + value + " " + currency);
    }

    private String dimensionsText() {
        synchronized (dimensions) {
            return dimensions.isEmpty() ? "" : dimensions.toString();
        }
    }
}
