package com.zalleren.android.request;

import android.content.Context;
import android.text.TextUtils;

import com.zalleren.android.request.abtest.AbtestFeaturesGroup;
import com.zalleren.android.request.category.HomeSlideCategoriesGet;
import com.zalleren.android.request.msgCenter.MsgStatusRequest;
import com.zalleren.android.request.reward.RewardCreditsRequest;
import com.zalleren.android.request.system.CountriesRequest;
import com.zalleren.android.request.system.CountriesRequestV2;
import com.zalleren.android.request.system.CurrenciesRequest;
import com.zalleren.android.request.system.KnowledgeUrlRequest;
import com.zalleren.android.request.system.LanguageRequest;
import com.zalleren.android.request.system.PhoneCodesRequest;
import com.zalleren.android.request.system.SessionIdRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.veldeTro.VeldeTroHelper;

import org.json.JSONObject;

/**
 * Shortcuts for the requests several screens send.
 */
public final class RequestUtil {
    /** Every A/B feature whose group AbtestFeaturesGroup stores. */
    public static final String AB_FEATURE_KEYS = "HomeTab_An,RegPop_An,acc_An,flreg_An,product_An,NoPS_An,recom_An,"
            + "Jpay_An,Hcache_An,Crecom_An,Yrecom_An,Sns_An,OD_An,deals_An";

    private RequestUtil() {
    }

    /**
     * True when a session id is already kept. Otherwise one is requested (the listener then hears
     * TYPE_SYS_SID_GET) and false is returned.
     */
    public static boolean getSessionId(Context context, RequestResultListener listener) {
        if (!TextUtils.isEmpty(FileUtil.loadString("pref_sid"))) {
            return true;
        }
        new SessionIdRequest(listener).get(AppUtil.getUniqueId(context != null ? context : AppUtil.getAppContext()));
        return false;
    }

    public static void getLanguageList(RequestResultListener listener) {
        new LanguageRequest(listener).get();
    }

    public static void getCurrencyList(RequestResultListener listener) {
        new CurrenciesRequest(listener).get();
    }

    public static void getCountryList(RequestResultListener listener) {
        new CountriesRequest(listener).get();
    }

    public static void getCountryListV2(RequestResultListener listener) {
        new CountriesRequestV2(listener).get();
    }

    public static void getPhoneCodesList(RequestResultListener listener) {
        new PhoneCodesRequest(listener).get();
    }

    /** The policy pages the settings screen lists (TYPE_TERMS). */
    public static void getNewKnowledgeUrlList(RequestResultListener listener) {
        new KnowledgeUrlRequest(listener).get();
    }

    /** New messages and flash sales (TYPE_MSGCENTER_STATUS_GET, a DialogMessage). */
    public static void getMsgStatus(RequestResultListener listener) {
        new MsgStatusRequest(listener).get();
    }

    /** The user's rewards and credit (TYPE_USER_REWARD_CREDITS); signed-in users only. */
    public static void getRewards(RequestResultListener listener) {
        if (AppUtil.isLogin()) new RewardCreditsRequest(listener).get();
    }

    /** Refreshes the home categories kept in "home_categories_cache" (the categories tab shows them). */
    public static void getHomeCatCache(RequestResultListener listener) {
        new HomeSlideCategoriesGet(listener).get("0", 2);
    }

    /** Fetches the user's A/B groups; AbtestFeaturesGroup stores them. */
    public static void getAbTest(RequestResultListener listener) {
        new AbtestFeaturesGroup(listener).get(AB_FEATURE_KEYS);
    }

    /**
     * Fetches the user's groups of the given experiment keys ("key1,key2") and keeps each one
     * (VeldeTroValueManager); with upload set they are also reported back as putAbTest does.
     */
    public static void getAbTest(RequestResultListener listener, String featureKeys, boolean upload) {
        new AbtestFeaturesGroup(listener) {
            @Override
            protected Object parseSuccessResult(Object result) {
                Object parsed = super.parseSuccessResult(result);
                if (result instanceof JSONObject && featureKeys != null) {
                    for (String key : featureKeys.split(",")) {
                        JSONObject group = ((JSONObject) result).optJSONObject(key.trim());
                        if (group != null) {
                            VeldeTroHelper.Companion.reportFeature(key.trim(), group.optString("ratioBranch"), upload);
                        }
                    }
                }
                return parsed;
            }
        }.get(featureKeys);
    }

    /**
     * Keeps the given groups (FileUtil, key "abtest_" + feature) and, when upload is set, reports
     * them to the server ("/abtest/user/features/upload", the groups as a JSON body).
     */
    public static void putAbTest(RequestResultListener listener, boolean upload,
                                 AbtestFeaturesGroup.FeaturesEntity... features) {
        if (features == null || features.length == 0) return;
        for (AbtestFeaturesGroup.FeaturesEntity f : features) {
            if (f != null && f.featureKey != null) FileUtil.saveString("abtest_" + f.featureKey, f.group);
        }
        if (!upload) return;
        ZeusJsonObjectRequest request = new ZeusJsonObjectRequest(RequestType.TYPE_NONE, listener) {
            @Override
            protected String getRequestMethod() {
                return "/abtest/user/features/upload";
            }
        };
        request.addRequiredParam("uuid", AppUtil.getUniqueId(AppUtil.getAppContext()));
        request.addBody(features);
        HttpManager.getInstance().postWithBody(request);
    }

    /** The A/B groups again, with the install attribution kept in "report_info". */
    public static void getFeatureReport(RequestResultListener listener) {
        getFeatureReportByReportInfo(listener, FileUtil.loadString("report_info"));
    }

    public static void getFeatureReportByReportInfo(RequestResultListener listener, String reportInfo) {
        AbtestFeaturesGroup request = new AbtestFeaturesGroup(listener);
        if (!TextUtils.isEmpty(reportInfo)) request.addOptionalParam("reportInfo", reportInfo);
        request.get(AB_FEATURE_KEYS);
    }
}
