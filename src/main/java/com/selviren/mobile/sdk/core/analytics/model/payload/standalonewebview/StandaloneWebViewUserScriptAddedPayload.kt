/*
 * Logs a user script added to the standalone web view. toMap reports at most the first 200
 * characters of the script source and gives the injection time by its enum constant name.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview

import com.selviren.mobile.sdk.api.standalonewebview.KlarnaUserScript
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

data class StandaloneWebViewUserScriptAddedPayload(
    val userScript: KlarnaUserScript
) : AnalyticsPayload {

    override val payloadType: String = "standaloneWebView"

    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "js" to userScript.source.take(200),
            "injectionTime" to userScript.injectionTime.name
        )
    }
}
