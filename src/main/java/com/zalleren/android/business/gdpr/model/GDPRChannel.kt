/*
 * Source channels for the cookie popup, each holding a string; GDPRHelper matches some of these
 * strings as prefixes of litbChannel.
 */
package com.zalleren.android.business.gdpr.model

/**
 * Cookie同意来源枚举
 */
//Cookie弹出来源渠道
enum class GDPRChannel constructor(val channel: String) {
    ORGANIC("organic"),
    MSITE("mSite"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    OTHERS("others")
}
