/*
 * Logs HTML loaded into the standalone web view. toMap keeps only the first 200 characters, so a
 * 5,000-character page is reported as 200.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

data class StandaloneWebViewNavigationLoadHTMLPayload(
    val data: String?
) : AnalyticsPayload {

    override val payloadType: String = "standaloneWebView"

    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "data" to data?.take(200)
        )
    }
}
