package com.zalleren.android.business.webview

/** Why a web page was opened: a plain page, or the forgotten-password flow. */
enum class WebFromEnum(@JvmField val screenName: String) {
    NORMAL(""),
    FORGET_PASSWORD("webview.retrievepassword")
}
