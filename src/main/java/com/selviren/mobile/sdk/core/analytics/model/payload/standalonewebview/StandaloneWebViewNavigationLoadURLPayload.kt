/*
 * Logs a URL load in the standalone web view. toMap tags the load with the fixed type "remote" and
 * records the load method by its enum constant name.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

data class StandaloneWebViewNavigationLoadURLPayload(
    val url: String?,
    val method: LoadURLMethod
) : AnalyticsPayload {

    override val payloadType: String = "standaloneWebView"

    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "type" to "remote",
            "url" to url,
            "method" to method.name
        )
    }
}
