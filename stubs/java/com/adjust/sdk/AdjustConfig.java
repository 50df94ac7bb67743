// Stand-in for Adjust's AdjustConfig (the Adjust SDK is not served): the app token, environment
// and listeners given to Adjust.onCreate.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

/**
 * Keeps the context, app token, environment and the three callbacks exactly as given, for
 * Adjust.onCreate to take.
 */
public class AdjustConfig {
    public interface OnDeeplinkResponseListener {
        boolean launchReceivedDeeplink(Uri deeplink);
    }

    public interface OnEventTrackingSucceededListener {
        void onFinishedEventTrackingSucceeded(AdjustEventSuccess success);
    }

    public interface OnEventTrackingFailedListener {
        void onFinishedEventTrackingFailed(AdjustEventFailure failure);
    }

    final Context context;
    final String appToken;
    final String environment;
    OnDeeplinkResponseListener deeplinkResponseListener;
    OnEventTrackingSucceededListener eventSucceededListener;
    OnEventTrackingFailedListener eventFailedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        deeplinkResponseListener = listener;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        eventSucceededListener = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        eventFailedListener = listener;
    }
}
