/*
 * Wraps the Adjust SDK. initAdjustSdk builds a production AdjustConfig, registers listeners for
 * deferred deep links and for event tracking results, starts the SDK, and then stores an
 * identifier in a file. A deferred link is reported through trackEvent and resolved to a target,
 * and a target with the litb scheme is handed to AdsLogService. When Adjust has no adid, the
 * identifier helpers fall back to the device unique id.
 */
package com.zalleren.android.analytics.adslog

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.ads.AdsLogService
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.util.GsonUtils

object AdjustHelper {

    private const val ADJUST_DEEPLINK_KEY = "deep_link"
    private const val ADJUST_DEEPLINK_ALIA_KEY = "adj_deep_link"
    private const val ADJUST_CAMPAIGN = "adj_campaign"
    private const val ADJUST_ADGROUP = "adj_adgroup"
    const val LOG_TAG = "AdjustHelper"


    @SuppressLint("LogNotTimber")
    private fun onReceiveDeferredLink(uri: Uri?): Boolean {
        Log.d(LOG_TAG, "Adjust深度链接：$uri")
        val params = HashMap<String, String>()
        params["link"] = uri?.toString() ?: ""
        // The link is reported before the null check, as an empty string when uri is null, so
        // every callback produces an event.
        trackEvent("j2c2gl", params)
        uri ?: return false

        val link: String?
        if (uri.scheme == "litb") {
            link = uri.toString()
        } else {
            var deepLink = uri.getQueryParameter(ADJUST_DEEPLINK_KEY)
            if (deepLink.isNullOrBlank()) {
                deepLink = uri.getQueryParameter(ADJUST_DEEPLINK_ALIA_KEY)
            }
            if (deepLink.isNullOrBlank()) {
                deepLink = uri.getQueryParameter(ADJUST_CAMPAIGN)
            }
            if (deepLink.isNullOrBlank()) {
                deepLink = uri.getQueryParameter(ADJUST_ADGROUP)
            }
            link = deepLink
        }
        Log.d(LOG_TAG, "Adjust解析结果：" + link)
        if (link.isNullOrBlank()) return false
        // An opaque or schemeless result is decoded once and parsed again, so a percent-encoded
        // target can still be read.
        var innerUri = Uri.parse(link)
        if (!innerUri.isHierarchical || innerUri.scheme == null) {
            innerUri = Uri.parse(Uri.decode(link))
        }

        if (innerUri.isHierarchical) {
            val scheme = innerUri.scheme
            if (scheme == "litb") {
                Log.d(LOG_TAG, "Adjust广告参数收集跳转：" + link)
                // Both the outer uri and the resolved target are passed on. This is the only path
                // that returns true.
                AdsLogService.collectAdjustAdParams(uri, innerUri.toString())
                return true
            }
        }
        return false
    }

    @SuppressLint("LogNotTimber")
    fun trackEvent(adjustToken: String, paramMap: Map<String, Any> = emptyMap()) {
        val event = AdjustEvent(adjustToken)
        // A revenue that does not parse as a Double, such as "12,5", is not set on the event, but
        // it is still sent as a parameter below.
        paramMap["currency"]?.let {
            event.currency = it.toString()
        }
        paramMap["revenue"]?.let {
            it.toString().toDoubleOrNull()?.let { number ->
                event.revenue = number
            }
        }
        paramMap.forEach { (t, u) ->
            val string = if (u is String) u else GsonUtils.getGsonInstance().toJson(u)
            event.addPartnerParameter(t, string)
            event.addCallbackParameter(t, string)
        }
        Adjust.trackEvent(event)
    }

    /**
     * Adjust唯一id
     */
    fun getAdjustID(): String {
        val adid = Adjust.getAdid()
        return if (adid.isNullOrBlank()) {
            // A null or blank adid falls back to the device unique id, so the result is never
            // taken from an empty adid.
            AppUtil.getUniqueId(BoxApplication.getInstance())
        } else {
            adid
        }
    }

    @SuppressLint("LogNotTimber")
    fun initAdjustSdk() {
        if (TextUtils.isEmpty("YOUR_ADJUST_APP_TOKEN")) {
            return
        }
        val config = AdjustConfig(
            BoxApplication.getInstance(),
            "YOUR_ADJUST_APP_TOKEN",
            "production"
        )
        Log.d(LOG_TAG, "Adjust 初始化注册完成")
        // The Boolean returned by onReceiveDeferredLink becomes the listener's result, which the
        // Adjust SDK uses to decide whether to launch the link itself.
        config.setOnDeeplinkResponseListener { uri ->
            Log.d(LOG_TAG, "Deferred deep link callback called!")
            Log.d(LOG_TAG, "Deep link URL: $uri")
            onReceiveDeferredLink(uri)
        }

        config.setOnEventTrackingSucceededListener { eventSuccessResponseData ->
            val eventToken = eventSuccessResponseData.eventToken
            val message = eventSuccessResponseData.message
            val jsonResponse = eventSuccessResponseData.jsonResponse
            LogUtils.d(LOG_TAG, "事件$eventToken" + "上报成功：$message" + " \n $jsonResponse")
        }
        config.setOnEventTrackingFailedListener { eventSuccessResponseData ->
            val eventToken = eventSuccessResponseData.eventToken
            val message = eventSuccessResponseData.message
            val jsonResponse = eventSuccessResponseData.jsonResponse
            LogUtils.d(LOG_TAG, "事件$eventToken" + "上报失败：$message" + " \n $jsonResponse")
        }
        Adjust.onCreate(config)
        // Runs after Adjust.onCreate. If getAdid is still empty at this point, the device unique
        // id is stored under the same key instead.
        initUUID()
    }

    fun initUUID() {
        val adid = Adjust.getAdid()
        if (!TextUtils.isEmpty(adid)) {
            FileUtil.saveString("appsflyer_uid", adid)
        } else {
            //adid 为空时，使用设备唯一id替代
            FileUtil.saveString(
                "appsflyer_uid",
                AppUtil.getUniqueId(BoxApplication.getInstance().applicationContext)
            )
        }
    }

    fun isAdjustUninstallDetectionPayload(data: Map<String, String>) =
        Adjust.isAdjustUninstallDetectionPayload(data)

    fun setUninstallPushToken(pushNotificationsToken: String?) {
        // Null or empty tokens are ignored, so Adjust only receives a real push token.
        if (!TextUtils.isEmpty(pushNotificationsToken)) {
            Adjust.setPushToken(pushNotificationsToken, AppUtil.getAppContext())
        }
    }

}
