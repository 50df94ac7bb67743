/*
 * Runs ad and attribution bookkeeping on an incoming link, then lets the parent screen route it
 * and adds extra reporting. The ad steps run on the intent's URI before super.onCreate, so the ad
 * channel is saved before the parent starts RootActivity, requests the session and routes. After
 * routing, the class reports a push-open event or sends an ad log, depending on the "FROM" extra.
 * It then checks the session event and, unless the stored flag turns it off, refreshes the abTest
 * groups and fetches GDPR channels on success.
 */
package com.zalleren.android.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.ads.AdsLogService;
import com.zalleren.android.ads.w2a.GoogleAdsManager;
import com.zalleren.android.analytics.apollo.ApolloReportService;
import com.zalleren.android.analytics.v2.TrackerEvent;
import com.zalleren.android.analytics.v2.TrackerService;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.gdpr.request.GDPRService;
import com.zalleren.android.veldeTro.VeldeTroHelper;
import com.zalleren.android.network.ad.ADChannelManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.util.HashMap;
import java.util.Set;

public class DeepLinkAliasActivity extends ParseDeepLinkActivity {

    /**
     * Called for every non-null link, whether it came from a push or not. It runs before the
     * parent's onCreate.
     */
    private void doAdThings(Uri uri) {
        sendAdUrl(uri);
        saveADInfo(uri);
        GoogleAdsManager.INSTANCE.parseAdsByUri(uri);
        reportDeepLinkOpenEvent(uri);
    }

    /**
     * Does nothing for an empty url. A null activity falls back to the application's top activity,
     * and if there is none the link is dropped.
     */
    public static void open(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (activity == null) {
                activity = BoxApplication.getInstance().getTopActivity();
            }
            if (activity != null) {
                Intent intent = new Intent(activity, DeepLinkAliasActivity.class);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                LogUtils.d("DeepLinkAliasActivity", "open url = " + url);
            }
        }
    }

    /**
     * Only hierarchical URIs are read, because opaque ones have no query to enumerate. For
     * example, item?a=1&b=2 reports properties a=1 and b=2. A repeated name keeps the first value
     * that getQueryParameter returns. Any exception is printed and swallowed, so reporting never
     * blocks the open.
     */
    private void reportDeepLinkOpenEvent(Uri uri) {
        try {
            if (uri.isHierarchical()) {
                TrackerEvent event = new TrackerEvent();
                event.setEvent("event");
                event.setSkipQueryParams(true);
                Set<String> queryParameterNames = uri.getQueryParameterNames();

                for (String queryParamName : queryParameterNames) {
                    event.propertiesMap().put(queryParamName, uri.getQueryParameter(queryParamName));
                }
                TrackerService.INSTANCE.reportEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports only when the "FROM" extra equals the PUSH constant's name. The uri may be null here
     * because onCreate passes it through unchecked.
     */
    private void reportPushOpenEvent(Uri uri) {
        String from = getIntent().getStringExtra("FROM");
        if (FromType.PUSH.name().equals(from) && uri != null) {
            TrackerEvent event = new TrackerEvent();
            HashMap<String, String> map = new HashMap<>();
            map.put("deeplink", uri.toString());

            event.addProperties(map);

            TrackerService.INSTANCE.reportCustom("push/open", event);
        }
    }

    private void saveADInfo(Uri uri) {
        // Skips a URI whose text is the literal "null" as well as a null reference.
        if (uri != null && !"null".equals(uri.toString())) {
            String uriStr = uri.toString();
            ADChannelManager.INSTANCE.saveAdChannel(uriStr);
        }
    }

    /**
     * The method is final, so subclasses cannot reorder the ad work ahead of the parent's routing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        Uri uri = getIntent().getData();
        if (uri != null) {
            doAdThings(uri);
        }

        super.onCreate(savedInstanceState);

        AppUtil.initCust(this);
        reportPushOpenEvent(uri);

        if (uri != null) {
            String from = getIntent().getStringExtra("FROM");
            // This is the complement of reportPushOpenEvent: push opens get a "push/open" event,
            // and every other open is sent to AdsLogService at once.
            if (!FromType.PUSH.name().equals(from)) {
                Log.d("AdjustHelper", "DeepLink: " + uri);
                AdsLogService.INSTANCE.reportAtOnce(uri.toString(), null);
            }
        }

        ApolloReportService.INSTANCE.checkReportSessionEvent();

        // 刷新获取 abTest
        if (FileUtil.loadBoolean("feature_ab_data_from_request", true)) { // 判断是否为从接口获取 abTest
            // The flag defaults to true when nothing is stored. GDPR channels are requested only
            // after the abTest call succeeds, and both failure callbacks ignore the error.
            RequestUtil.getAbTest(new RequestResultListener() {
                @Override
                public void onSuccess(@Nullable RequestType requestType, @Nullable Object result) {
                    new GDPRService().getGDPRChannels();
                }

                @Override
                public void onFailure(@Nullable LitbError error) {}

                @Override
                public void onFailure(@Nullable RequestType requestType, @Nullable Object requestObject) {}
            }, VeldeTroHelper.getInstance().currentAbArrayStr(), false);
        }
    }

    private void sendAdUrl(Uri uri) {
    }
}
