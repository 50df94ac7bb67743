package com.zalleren.android.network.campaign

/**
 * Asks the ad network for the deep link of the ad that brought the install. The ad network's
 * link service is not part of this build, so the answer is always "no link" (null).
 */
object GoogleAdsRequest {

    /** The ad's deep link and its click time in seconds. */
    class GoogleAdsResponse(var link: String? = null, var clickTime: String = "0")

    @JvmStatic
    fun getActivityLink(callback: (GoogleAdsResponse?) -> Unit) {
        callback(null)
    }
}
