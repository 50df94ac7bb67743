package com.zalleren.android.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.urbanairship.Autopilot;
import com.zalleren.android.push.LitbAutopilot;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.business.pay.risk.RiskManager;
import com.zalleren.android.config.GrpcHelper;
import com.zalleren.android.model.CheckOut;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.grpc.LitbGrpc;

/**
 * The app's Application: one process-wide instance, the activity on top, the local broadcast
 * manager and the main-thread handler that screens share, and the start-up initialisers.
 */
public class BoxApplication extends Application {

    public static BoxApplication instance;

    /** Set once the VeldeTro (A/B) request of this launch has finished. */
    public static boolean mVeldeTroRequestComplete;

    /** Set once RootActivity was started in this process, so deep links do not start it twice. */
    public boolean startRoot;

    private Activity topActivity;
    /** The link trampoline (ParseDeepLinkActivity) routing now, until the router takes it for its link or it ends. */
    private Activity linkActivity;
    private Handler handler;

    public static BoxApplication getInstance() {
        return instance;
    }

    public static LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(instance);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        registerActivityLifecycleCallbacks(new TopActivityTracker());
        LitbGrpc.INSTANCE.initialize(this);
        RiskManager.Companion.getInstance().initSdks();
        Autopilot.automaticTakeOff(this, new LitbAutopilot());
        // What the Facebook SDK's init provider does from the manifest (not merged in this build), with the inert ids
        FacebookSdk.setApplicationId(Constants.FACEBOOK_ID);
        FacebookSdk.setClientToken("0");
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
        FacebookSdk.sdkInitialize(this);
        handler.post(new androidx.compose.material.ripple.RunnableDispatcher(this, 28));
        // The currencies whose signs the price formatters read (AppConfigUtil), for a launcher start and a link's start alike.
        handler.post(() -> com.zalleren.android.request.RequestUtil.getCurrencyList(null));
        com.zalleren.android.util.LanguageInitUtil.getInstance().initLanguage(handler);
    }

    /** Rebuilds the shared gRPC channel, for the host the settings now name. */
    public void initGrpc() {
        GrpcHelper.Companion.clearInstance();
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    /** The link trampoline routing now, once (DeepLinkManager's cases finish the activity they are handed). */
    public Activity takeLinkActivity() {
        Activity activity = linkActivity;
        linkActivity = null;
        return activity;
    }

    /**
     * Reports a finished order once per order id (the purchase event carries the id and total).
     */
    public void statisticsOrderSuccess(CheckOut.CheckoutSuccessDetail detail) {
        if (detail == null || detail.checkout_success_detail == null || TextUtils.isEmpty(detail.checkout_success_detail.order_id)) {
            return;
        }
        String orderId = detail.checkout_success_detail.order_id;
        String reported = FileUtil.loadString("pref_reported_order_success");
        if (reported != null && java.util.Arrays.asList(reported.split(",")).contains(orderId)) {
            return;
        }
        FileUtil.saveString("pref_reported_order_success", TextUtils.isEmpty(reported) ? orderId : reported + "," + orderId);
        Track.getSingleton().GAEventTrack(100, "checkout", "purchase", orderId, detail.checkout_success_detail.order_total, null);
    }

    /** Posted at start-up: the device is registered when this install already keeps a session id. */
    public static void registerDeviceAfterSidCheck(BoxApplication app) {
        if (!TextUtils.isEmpty(FileUtil.loadString("pref_sid"))) {
            com.zalleren.android.util.AppUtil.registerDevice(app);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Keeps {@link #topActivity} on the activity the user sees last. The link trampoline
     * (ParseDeepLinkActivity) routes and ends in its onCreate, so the screen in front stays the top;
     * it is kept apart for the router to hand to the link cases that finish it.
     */
    private class TopActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (!(activity instanceof com.zalleren.android.deeplink.ParseDeepLinkActivity)) topActivity = activity;
            else linkActivity = activity;
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (topActivity == activity) {
                topActivity = null;
            }
            if (linkActivity == activity) linkActivity = null;
        }
    }
}
