/*
 * Gathers the device and app details sent with a campaign tracking event. Most fields take plain
 * defaults, while the limit-ad-tracking flag, advertising id and stored public IP are read once,
 * at construction, from CampaignTrackerManager and FileUtil. The init block also builds a user
 * agent string from the OS release, default locale, device model and build id.
 */
package com.zalleren.android.network.campaign

import android.os.Build

import com.zalleren.android.util.FileUtil

import java.util.Locale

class CampaignBean {
    var eea: Boolean = false
    var appEventType = AppEventType.first_open.ordinal
    var lat = CampaignTrackerManager.getInstance().limitAdTracking
    var value: String = ""
    var currencyCode: String = ""

    var userAgent: String

    var osVersion: String

    var appType: Int

    var rdid: String

    var xForwardedFor: String

    var adUserData: Boolean = true
    var adPersonalization: Boolean = true

    var appVersion = "91800"

    var sdkVersion = "91800"

    init {
        val android_version = Build.VERSION.RELEASE
        var locale = Locale.getDefault()
        val deviceName = Build.MODEL
        val display = Build.ID
        userAgent = "AdMob/7.10.1 (Android$android_version; $locale; $deviceName; Build/$display; Proxy)"
        osVersion = android_version
        appType = XAppType.litb.ordinal
        rdid = CampaignTrackerManager.getInstance().adid
        // Becomes an empty string when loadString gives null for the stored PUBLIC_IP value.
        xForwardedFor = FileUtil.loadString("PUBLIC_IP") ?: ""

    }
}
