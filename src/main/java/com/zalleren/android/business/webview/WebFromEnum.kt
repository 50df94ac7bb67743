package com.zalleren.android.business.webview

/** Why a web page was opened: a plain page, or the forgotten-password flow. */
enum class WebFromEnum {
    NORMAL,
    FORGET_PASSWORD
}
