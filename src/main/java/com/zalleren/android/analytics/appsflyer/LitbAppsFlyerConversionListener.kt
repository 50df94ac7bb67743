/*
 * Receives AppsFlyer attribution callbacks and turns them into app state. The media source and
 * campaign become a saved channel value. The af_dp link goes to AppsFlyerHelper.openDeeplink, with
 * country, product and flash parameters appended on app open. First-launch conversion data is
 * stored as report_info and sent with the feature report request. Both success callbacks share
 * saveChannelValue, and failures are only logged.
 */
package com.zalleren.android.analytics.appsflyer

import android.text.TextUtils
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.network.ad.ADChannelManager
import com.zalleren.android.request.RequestUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.MapHelper
import org.json.JSONObject

class LitbAppsFlyerConversionListener : AppsFlyerConversionListener {
    /**
     * Key under which the attribution data carries the deep link.
     */
    val AF_DP = "af_dp"
    private fun flashDeepLink(
        attributionData: MutableMap<String, String>,
        deepLink: String?
    ): String {
        val countryName = attributionData["countryName"]
        val productId = attributionData["productId"]
        val flashId = attributionData["flashId"]
        val countryId = attributionData["countryId"]

        val sb = StringBuilder("${deepLink ?: ""}")
        if (!TextUtils.isEmpty(countryId)) {
            sb.append("&countryId=$countryId")
        }
        if (!TextUtils.isEmpty(countryName)) {
            sb.append("&countryName=$countryName")
        }
        if (!TextUtils.isEmpty(productId)) {
            sb.append("&productId=$productId")
        }
        if (!TextUtils.isEmpty(flashId)) {
            sb.append("&flashId=$flashId")
        }
        return sb.toString()
    }

    private fun saveChannelValue(conversionData: Map<String, Any>) {
        val media_source = conversionData["media_source"]?.toString()
        FileUtil.saveString("media_source", media_source)
        val campaign = conversionData["campaign"]?.toString()
        FileUtil.saveString("campaign", campaign)
        // A single missing part shows as null in the string, so media_source "fb" with no campaign
        // gives "fb_null", and only when both are empty does the channel become "organic".
        var channel = "${media_source}_$campaign"

        channel =
            if (TextUtils.isEmpty(media_source) && TextUtils.isEmpty(campaign)) "organic" else channel
        ADChannelManager.saveChannelValue(channel)
    }


    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
        // Any exception stops the remaining steps, so a failed save means no link is opened.
        try {
            saveChannelValue(attributionData)
            for (key in attributionData.keys) {
                LogUtils.d(
                    AppsFlyerHelper.LOG_TAG,
                    "attribute: $key = " + attributionData[key]
                )
            }

            var deeplink = attributionData[AF_DP]
            deeplink = flashDeepLink(attributionData, deeplink)
            AppsFlyerHelper.openDeeplink(deeplink)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 直接打开app 获得appsflyer上传归因
     */
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        var deeplink = ""
        for (key in conversionData.keys) {
            LogUtils.d(AppsFlyerHelper.LOG_TAG, "attribute: ${key} = ${conversionData[key]}")

            // The check sits inside the loop, so any entry makes it return on the first key when
            // is_first_launch is missing (default "false"), empty or false, which skips the link
            // and the report, while an empty map skips the loop and carries on with an empty link.
            val is_first_launch =
                MapHelper.get(conversionData, "is_first_launch", "false").toString()
            if (TextUtils.isEmpty(is_first_launch)
                || is_first_launch.equals("false", ignoreCase = true)
            ) {
                return
            }
            // Runs once per key, repeating the same save.
            saveChannelValue(conversionData)
            deeplink = conversionData[AF_DP].toString()
        }
        AppsFlyerHelper.openDeeplink(deeplink)
        // Only the first start with non-empty data sends that data as report_info; otherwise
        // report_info is cleared and the plain report is requested.
        if (!conversionData.isEmpty() && AppUtil.isFirstStart()) {
            val msg = JSONObject(conversionData)
            Log.d(AppsFlyerHelper.LOG_TAG, "af_first_start")
            FileUtil.saveString("report_info", msg.toString())
            RequestUtil.getFeatureReportByReportInfo(null, msg.toString())
        } else {
            Log.d(AppsFlyerHelper.LOG_TAG, "af_not_first_start")
            FileUtil.saveString("report_info", "")
            RequestUtil.getFeatureReport(null)
        }


    }

    override fun onConversionDataFail(errorMessage: String) {
        LogUtils.d(AppsFlyerHelper.LOG_TAG, "error getting conversion data: $errorMessage")
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.d(AppsFlyerHelper.LOG_TAG, "error onAttributionFailure : $errorMessage")
    }
}
