/*
 * Holds the ad click ids taken from one link, grouped by network, together with the campaign id,
 * the source URL and the channel name. Each network's hasAds tests its ids with isStandard, so an
 * id needs at least 12 characters to count.
 */
package com.zalleren.android.ads.w2a

import android.net.Uri

class W2AParams {
    class Google(
        var gclid: String?,
        var wbraid: String?,
        var gbraid: String?,
    ) {

        constructor() : this("", "", "")

        fun hasAds() = gclid.isStandard() || wbraid.isStandard() || gbraid.isStandard()
    }

    class Facebook(var fbclid: String?) {
        constructor() : this("")

        fun hasAds() = fbclid.isStandard()
    }

    class NewsBreak(var newsbreak_cid: String?) {
        constructor() : this("")

        fun hasAds() = newsbreak_cid.isStandard()
    }

    var google: Google? = null
    var facebook: Facebook? = null
    var newsBreak: NewsBreak? = null

    var campaign_id: String? = ""
    var adTrackUrl: String? = null
    var channelName: String? = null

    var channelId: String? = ""

    /**
     * Takes litb_from from inside the decoded dp link when dp is non-empty, and otherwise from the
     * link itself. For example, "?dp=litb%3A%2F%2Fhome%3Flitb_from%3Dfb" gives channelName "fb". A
     * null URL changes nothing, and a missing tag keeps the earlier channelName.
     */
    fun attrTrackUrl(url: String?) {
        if (url != null) {
            adTrackUrl = url
            try {
                val uri = Uri.parse(url)
                val dp = uri.getQueryParameter("dp")
                if (dp == null || dp.isEmpty()) {
                    val tag = uri.getQueryParameter("litb_from")
                    if (tag != null) {
                        channelName = tag
                    }
                } else {
                    val dpUri = Uri.parse(dp)
                    val tag = dpUri.getQueryParameter("litb_from")
                    if (tag != null) {
                        channelName = tag
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
