package com.zalleren.android.network.campaign

/** The app a campaign report is for; its ordinal is what is sent. */
enum class XAppType {
    litb,
}
