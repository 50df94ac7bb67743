package com.zalleren.android.business.account

/** One line of the account page's notification carousel: its text and the page a tap opens. */
data class NotificationItem(
    var id: Long = 0,
    var content: String = "",
    var linkUrl: String? = null
)
