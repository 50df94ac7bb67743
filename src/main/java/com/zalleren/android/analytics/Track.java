package com.zalleren.android.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.util.AppUtil;

import java.math.BigDecimal;
import java.util.Currency;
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
    private final FacebookEvents facebookEvents = new FacebookEvents();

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

    /** The Facebook app events of the application (dropped while the Facebook SDK is not initialized). */
    public FacebookEvents getAppEventsLogger() {
        return facebookEvents;
    }

    /** Sends app events to the Facebook SDK's logger, made on first use once the SDK is initialized; until then they are only logged. */
    public static final class FacebookEvents {
        private AppEventsLogger logger;

        private synchronized AppEventsLogger logger(String event) {
            if (logger == null && FacebookSdk.isInitialized()) {
                logger = AppEventsLogger.newLogger(AppUtil.getAppContext());
            }
            if (logger == null) {
                LogUtils.d(TAG, "facebook sdk not initialized, event dropped: " + event);
            }
            return logger;
        }

        public void logEvent(String event) {
            logEvent(event, null);
        }

        public void logEvent(String event, Bundle params) {
            AppEventsLogger l = logger(event);
            if (l != null) l.logEvent(event, params);
        }

        public void logEvent(String event, double valueToSum, Bundle params) {
            AppEventsLogger l = logger(event);
            if (l != null) l.logEvent(event, valueToSum, params);
        }

        public void logPurchase(BigDecimal amount, Currency currency, Bundle params) {
            AppEventsLogger l = logger("purchase");
            if (l != null) l.logPurchase(amount, currency, params);
        }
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
