package com.zalleren.android.analytics.appsflyer

import com.zalleren.android.util.AppUtil

/** Shared bits of the AppsFlyer attribution callbacks: their log tag and deep-link opening. */
object AppsFlyerHelper {
    const val LOG_TAG = "AppsFlyer"

    /** Opens the attributed deep link; a null, blank or "null" link opens nothing. */
    @JvmStatic
    fun openDeeplink(deeplink: String?) {
        if (deeplink.isNullOrBlank() || deeplink == "null") {
            return
        }
        AppUtil.jumpDeepLinkForAppsFlyer(deeplink)
    }
}
