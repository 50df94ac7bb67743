/*
 * Decides when to show the GDPR cookie consent screen and keeps the user's cookie choices.
 * dealIntent checks the ad channel parsed from litbChannel against a given channel list, a stored
 * "shownGDPR" flag and the current activity type; openAndReport then sets that flag, opens
 * GDPRActivity and logs a SHOW event. The analytical and technical switches are persisted through
 * FileUtil. The technical switch is also pushed to Firebase Analytics and the Facebook SDK, and
 * sendFAConsent sets the Firebase consent types. litbChannel must be set before dealIntent runs,
 * or no screen is shown.
 */
package com.zalleren.android.business.gdpr

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.ctr.CtrPageEnum
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.application.PackCustWebViewActivity
import com.zalleren.android.business.gdpr.model.GDPRChannel
import com.zalleren.android.business.gdpr.view.CookieManageActivity
import com.zalleren.android.business.gdpr.view.GDPRActivity
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.webview.LitbWebViewActivity
import com.zalleren.android.deeplink.ParseDeepLinkActivity
import com.zalleren.android.ui.activity.CheckInActivity
import com.zalleren.android.ui.activity.SplashActivity
import com.zalleren.android.util.FileUtil

import java.util.EnumMap

import kotlin.jvm.JvmOverloads

/**
 * GDPR的帮助类
 */
object GDPRHelper {

    const val EXTRA_PRODUCT_PID = "extra_product_pid"
    var channels: List<String>? = null
    /**
     * Raw source channel string: getLitbFromChannel classifies it by prefix, and dealIntent shows
     * nothing while it is null.
     */
    var litbChannel: String? = null
    var callBack = MutableLiveData<Boolean>()
    var consentMode = 10

    /**
     * Returns the product id only when the activity is a ProductDetailActivity and the id is not
     * blank; otherwise null, so a blank id is never passed on.
     */
    private fun currentProductPid(activity: Activity): String? {
        val pid = if (activity is ProductDetailActivity) {
            activity.productId
        } else {
            null
        }

        return pid?.takeIf { !pid.isBlank() }
    }

    private fun openAndReport(activity: Activity, ctrPageEnum: String) {
        // Saved before the screen opens, so later dealIntent calls see the flag and never open the
        // consent screen a second time.
        FileUtil.saveBoolean("shownGDPR", true)
        // The URL is passed with the page name to CtrPageEnum.getPage: the webview's "url" extra,
        // the deep link's intent data, or null for any other activity.
        var url: String?
        url = if (activity is LitbWebViewActivity) {
            activity.intent.getStringExtra("url")
        } else if (activity is ParseDeepLinkActivity) {
            activity.intent.data.toString()
        } else {
            null
        }
        val pid = currentProductPid(activity)
        GDPRHelper.openGDPRActivity(activity, CtrPageEnum.getPage(ctrPageEnum, url), pid)
        ReportUtils.sendReportEvent(
            ReportUtils.createCookiePopup(
                CtrPageEnum.getPage(ctrPageEnum, url),
                null,
                pid
            ), ECtrLogAction.SHOW
        )
    }

    //分析Cookie的开关
    fun analyticalCookie(open: Boolean?) {
        // A non-null value is persisted; null only reads the stored value, which defaults to true.
        if (open != null) {
            FileUtil.saveBoolean("openAnalyticalTracking", open)
        } else {
            FileUtil.loadBoolean("openAnalyticalTracking", true)
        }
    }

    /**
     * JvmOverloads lets Java callers omit channelList; a null list never shows the screen.
     */
    @JvmOverloads
    fun dealIntent(activity: Activity, pageName: String, channelList: List<String>? = null) {
        //是否有该渠道与配置信息
        if (channelList != null &&
            channelList.contains(getLitbFromChannel().channel) &&
            GDPRHelper.litbChannel != null
            && !FileUtil.loadBoolean("shownGDPR", false)
            && activity !is SplashActivity
            && activity !is PackCustWebViewActivity
            && activity !is CheckInActivity
        ) {
            // The screen opens only when the stored int is 0, which is also the default when
            // nothing is stored.
            when (FileUtil.loadInt(
                activity,
                "pref_first_launch_versioncode",
                0
            )) {
                0 -> {
                    openAndReport(activity, pageName)
                }
            }
        }
    }

    /**
     * 处理跟踪信息
     */
    fun gdprTracking(open: Boolean?) {
        // The same value drives both switches, so null reapplies each stored setting.
        analyticalCookie(open)
        technicalCookie(open)
    }

    /**
     * 根据litbChannel获取对应的来源渠道
     */
    fun getLitbFromChannel(): GDPRChannel {
        // Prefixes are tested in order and the first match wins: "paid_adwords_x" gives GOOGLE,
        // "jupiter1" gives MSITE, and null or an unmatched string gives OTHERS.
        val channel = if (litbChannel?.startsWith(GDPRChannel.FACEBOOK.channel) == true) {
            GDPRChannel.FACEBOOK
        } else if (litbChannel?.startsWith(GDPRChannel.GOOGLE.channel) == true ||
            litbChannel?.startsWith("paid_adwords") == true
        ) {
            GDPRChannel.GOOGLE
        } else if (litbChannel?.startsWith("jupiter") == true) {
            GDPRChannel.MSITE
        } else if (litbChannel?.startsWith(GDPRChannel.ORGANIC.channel) == true) {
            GDPRChannel.ORGANIC
        } else {
            GDPRChannel.OTHERS
        }
        return channel
    }

    fun isAnalyticalCookieOpen(): Boolean {
        return FileUtil.loadBoolean("openAnalyticalTracking", true)
    }

    //技术Cookie开关
    fun isTechnicalCookieOpen(): Boolean {
        return FileUtil.loadBoolean("openTechnicalTracking", true)
    }

    /**
     * The page name comes from the top activity's simple class name plus intentKey, not from
     * context; a null pid falls back to the top activity's product id.
     */
    fun openCookieManage(context: Context, intentKey: String? = null, pid: String? = null) {
        val appContext = BoxApplication.getInstance()
        val topActivity = appContext.topActivity
        val topActivityName = topActivity.javaClass.simpleName
        val pageName = CtrPageEnum.getPage(topActivityName, intentKey)

        val intent = Intent(context, CookieManageActivity::class.java).apply {
            putExtra("pageName", pageName)
            putExtra(EXTRA_PRODUCT_PID, pid ?: currentProductPid(topActivity))
        }

        context.startActivity(intent)
    }

    fun openGDPRActivity(context: Context, pageName: String, pid: String? = null) {
        val intent = Intent(context, GDPRActivity::class.java)
        intent.putExtra("pageName", pageName)
        intent.putExtra(EXTRA_PRODUCT_PID, pid)
        context.startActivity(intent)
    }

    /**
     * Applies one status to all four consent types: analytics storage, ad storage, ad user data
     * and ad personalization.
     */
    fun sendFAConsent(status: FirebaseAnalytics.ConsentStatus) {
        val consentMap = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
            FirebaseAnalytics.ConsentType::class.java
        )
        consentMap.put(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
            status
        )
        consentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, status)
        consentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, status)
        consentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, status)
        FirebaseAnalytics.getInstance(BoxApplication.getInstance()).setConsent(consentMap)
    }

    //技术的Cookie服务的开关
    fun technicalCookie(open: Boolean?) {
        // Holds the value to apply: the given one, or the stored one (default true) when open is
        // null.
        var currentValue = true
        if (open != null) {
            FileUtil.saveBoolean("openTechnicalTracking", open)
            currentValue = open
        } else {
            currentValue = FileUtil.loadBoolean("openTechnicalTracking", true)
        }
        // On every call the effective value toggles Firebase Analytics collection and Facebook
        // advertiser-ID collection together.
        FirebaseAnalytics.getInstance(BoxApplication.getInstance())
            .setAnalyticsCollectionEnabled(currentValue)
        FacebookSdk.setAdvertiserIDCollectionEnabled(currentValue)
    }
}
