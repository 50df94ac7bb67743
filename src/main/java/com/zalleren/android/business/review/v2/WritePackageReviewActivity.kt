package com.zalleren.android.business.review.v2

import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent

/**
 * Reports one submit click to both the GA tracker and the v2 action tracker.
 */
internal fun trackSubmitEvent() {
    Track.getSingleton()
        .GAEventTrack(
            40,
            "package review",
            "click submit",
            "click submit",
            "review页submit按钮点击",
            null
        )
    trackActionEvent(TrackerEvent("", "order.writereview", "submit review"))
}
