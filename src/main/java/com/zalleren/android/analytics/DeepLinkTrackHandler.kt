/*
 * Sends an Adjust event when a deep link is opened, but only for non-empty links starting with
 * "litb" or "http". The event token is chosen by the link's source type, and the link itself is
 * attached under the "link" key.
 */
package com.zalleren.android.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.zalleren.android.ads.AdjustHelper

@StabilityInferred(parameters = 1)
object DeepLinkTrackHandler {

    private const val screenName = "Deeplink"

    enum class DeepLinkType {
        Facebook,
        GoogleUAC,
        Firebase,
        AppsFlyer,
        Campaign,
        Adjust,
    }

    fun trackOpenDeeplink(link: String, type: DeepLinkType) {
        if (
            link.isNotEmpty() &&
            (link.startsWith("litb") || link.startsWith("http"))
        ) {
            // Only Facebook and Adjust have a non-empty token. Every other type still builds the
            // map but sends nothing, because of the empty check below.
            val eventName = when (type) {
                DeepLinkType.Facebook -> "4jffgs"
                DeepLinkType.GoogleUAC -> ""
                DeepLinkType.Firebase -> ""
                DeepLinkType.AppsFlyer -> ""
                DeepLinkType.Campaign -> ""
                DeepLinkType.Adjust -> "1znnfl"
            }

            val extra = HashMap<String, String>().apply {
                put("link", link)
            }
            if (eventName.isNotEmpty()) {
                AdjustHelper.trackEvent(eventName, extra)
            }
        }
    }
}
