/*
 * Shows coupons or rewards in a web page on top of BaseWebJumpNativeFragment. It keeps cookies,
 * hides the base header and footer, and stretches the web container to full size with no margins.
 * On first visibility it tracks one screen view, whose name comes from the COUPON_FROM_KEY
 * argument and labels every tracking call.
 */
package com.zalleren.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.v2.TrackerDataHelper;
import com.zalleren.android.analytics.v2.TrackerEvent;
import com.zalleren.android.analytics.v2.TrackerUtilsKt;

import java.util.Map;

public class CouponsWebFragment extends BaseWebJumpNativeFragment {

    // Key for Coupons mode.
    // true: Coupon, false: Rewards.
    public static final String COUPON_FROM_KEY = "coupon_from_key";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldClearCookies(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = null;
        // If the base view fails to build, the error is printed and null is returned, so the
        // fragment has no view and the layout changes below are skipped.
        try {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (headerView != null){
            headerView.setVisibility(View.GONE);
        }
        if (webContainer != null){
            // Full-size params with zero margins replace the container's own layout params.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 0, 0);
            webContainer.setLayoutParams(lp);
        }
        if (footerView != null){
            footerView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    @Override
    public void onVisibleFirst() {
        super.onVisibleFirst();
        // The same name serves as the tracker event's name and screen field, and is sent to GA
        // screen tracking with code 40.
        String screen_name = screenName();
        Map<String, Object> trackProperties = trackProperties();
        TrackerEvent trackEvent = new TrackerEvent(screen_name, screen_name, "");
        trackEvent.addProperties(trackProperties);
        TrackerDataHelper.updateTrackEvent(trackEvent);
        TrackerUtilsKt.trackScreenEvent(trackEvent);
        Track.getSingleton().GAScreenTrack(40, screen_name);
    }

    @Override
    @NonNull
    public String screenName() {
        // Defaults to coupon mode: no arguments or no key gives "webview.coupon"; only an explicit
        // false gives "webview.rewards".
        Boolean couponMode = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            couponMode = bundle.getBoolean(COUPON_FROM_KEY, true);
        }
        if (couponMode) {
            return "webview.coupon";
        } else {
            return "webview.rewards";
        }
    }

    @Override
    public final void jumpRewards() {

    }
}
