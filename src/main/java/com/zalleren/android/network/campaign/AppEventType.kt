package com.zalleren.android.network.campaign

/** The app event a campaign report tells of; its ordinal is what is sent. */
enum class AppEventType {
    first_open,
    session_start,
    in_app_purchase,
}
