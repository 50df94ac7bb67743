/*
 * Sends flash-sale analytics events through TrackDataManager. The two named events fix the
 * category, action and label strings and delegate to track, which callers can also use directly.
 */
package com.zalleren.android.business.flash

import com.zalleren.android.analytics.TrackDataManager

object FlashTrackHelper {


    fun itemOnFlashChannelClick(screenName: String) {
        track(
            screenName,
            "flashitemdetailANDROID",
            "itemonflashchannel_click_android",
            "click"
        )
    }

    fun flashItemonListingShow() {
        track(
            "android_listing",
            "flashitemonlistingANDROID",
            "flashitemonlisting_show_android",
            "show"
        )
    }


    fun track(
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String
    ) {
        // Builds both the event track data and the event log data from the same three strings,
        // then inserts them under the given screen name with the fixed values 40 and
        // "track_type_event".
        TrackDataManager.getInstance().insertTrackData(
            40,
            "track_type_event",
            screenName,
            TrackDataManager.getInstance().generateEventTrackData(
                eventCategory,
                eventAction,
                eventLabel
            ),
            TrackDataManager.getInstance().generateEventLogData(
                eventCategory,
                eventAction,
                eventLabel
            )
        )
    }
}
