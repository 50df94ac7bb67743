/*
 * Reports that a push notification arrived, both for normal pushes that carry a deep link and for
 * silent pushes that carry a data map. Both entry points pull the same five fields (litb_from,
 * pname, customers_id, feature, pushid) and hand them to reportPushArrive. That method adds the
 * app id, device id, country and foreground state, then sends the result twice: as a query-style
 * string to JupiterLogUtil and as an "AppPush"/"ArriveSucceed" tracker event. Each entry point
 * catches every Exception, so a failed report never reaches the caller.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.net.Uri;

import com.zalleren.android.analytics.v2.TrackerEvent;
import com.zalleren.android.analytics.v2.TrackerUtilsKt;
import com.zalleren.android.application.AppInfoManager;
import com.zalleren.android.match.MatchInterfaceFactory;

import java.util.HashMap;
import java.util.Map;

public final class PushArriveReportUtil {

    private PushArriveReportUtil() {
    }

    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True only when the map exists and its "type" value is exactly "silent_update"; a null map or
     * a missing key gives false.
     */
    public static boolean isSilentPush(Map<String, String> data) {
        return data != null && "silent_update".equals(data.get("type"));
    }

    /**
     * Fields missing from the link's query come back null and appear as the text "null" in the log
     * string, whereas the silent path substitutes empty strings.
     */
    public static void reportNormalPushArrive(Context context, String deepLink) {
        try {
            Uri uri = Uri.parse(deepLink);
            String fromCode = uri.getQueryParameter("litb_from");
            String pnameCode = uri.getQueryParameter("pname");
            String customerIds = uri.getQueryParameter("customers_id");
            String feature = uri.getQueryParameter("feature");
            String pushId = uri.getQueryParameter("pushid");
            // An empty type leaves the type key out of both outputs, which is what tells a normal
            // push apart from a silent one.
            reportPushArrive(context, fromCode, pnameCode, customerIds, feature, pushId, deepLink, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void reportPushArrive(Context context, String litb_from, String pname,
            String customerIds, String feature, String pushid, String deepLink, String type) {
        String merchantId = MatchInterfaceFactory.getMatchInterface().getAppId();
        String uid = AppUtil.getUniqueId(context);
        final String countryCode = AppInfoManager.Companion.getInstance().getCountryName();
        // Foreground state goes only into the log string; the tracker properties below leave it
        // out.
        String inForeground = (AppUtil.isInForeground() ? "1" : "0");

        StringBuilder sb = new StringBuilder();
        sb.append("merchant_id=").append(merchantId).append("&litb_from=").append(litb_from).
                append("&pname=").append(pname).append("&uid=").append(uid).append("&customers_id=").append(customerIds)
                .append("&country=").append(countryCode).append("&feature=").append(feature)
                .append("&pushid=").append(pushid).append("&deeplink=").append(deepLink);
        sb.append("&inForeground=").append(inForeground);
        if (!isEmpty(type)) {
            sb.append("&type=").append(type);
        }
        String paras = sb.toString();

        JupiterLogUtil.getInstance().sendMsgJupiterLog("push/arrive?%s", paras, "", "");
        TrackerEvent event = new TrackerEvent("", "AppPush", "ArriveSucceed");
        HashMap myNotes = new HashMap<String, String>();
        myNotes.put("merchant_id", merchantId);
        myNotes.put("litb_from", litb_from);
        myNotes.put("pname", pname);
        myNotes.put("uid", uid);
        myNotes.put("customers_id", customerIds);
        myNotes.put("country", countryCode);
        myNotes.put("feature", feature);
        myNotes.put("pushid", pushid);
        myNotes.put("deeplink", deepLink);
        if (!isEmpty(type)) {
            myNotes.put("type", type);
        }
        event.addProperties(myNotes);
        TrackerUtilsKt.trackActionEvent(event);
    }

    public static void reportSilentPushArrive(Context context, Map<String, String> data) {
        try {
            String fromCode = valueOrEmpty(data, "litb_from");
            String pnameCode = valueOrEmpty(data, "pname");
            String customerIds = valueOrEmpty(data, "customers_id");
            String feature = valueOrEmpty(data, "feature");
            String pushId = valueOrEmpty(data, "pushid");
            // Silent pushes have no link, so deeplink is sent empty and the type is fixed to
            // "silent_update".
            reportPushArrive(context, fromCode, pnameCode, customerIds, feature, pushId, "", "silent_update");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a null map, an absent key or a null value into "", so the silent path never passes
     * null into the report.
     */
    private static String valueOrEmpty(Map<String, String> map, String key) {
        if (map == null) {
            return "";
        }
        String value = map.get(key);
        return value == null ? "" : value;
    }
}
