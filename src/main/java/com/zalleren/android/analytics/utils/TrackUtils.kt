package com.zalleren.android.analytics.utils

import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent

object TrackUtils {
    /** Reports the tap on a checkout button of a screen as an action event. */
    @JvmStatic
    fun clickCheckoutEvent(screenName: String, event: String) {
        trackActionEvent(TrackerEvent("", screenName, event))
    }
}
