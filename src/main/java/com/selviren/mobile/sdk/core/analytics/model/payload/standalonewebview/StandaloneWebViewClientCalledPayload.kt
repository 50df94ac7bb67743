/*
 * Describes a call into the standalone web view's client: the method name, plus an optional URL,
 * error and extra parameters. extraParams defaults to null, but toMap still emits its key.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

data class StandaloneWebViewClientCalledPayload(
    val method: String,
    val url: String?,
    val error: String?,
    val extraParams: String? = null
) : AnalyticsPayload {

    override val payloadType: String = "standaloneWebView"

    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "method" to method,
            "url" to url,
            "error" to error,
            "extraParams" to extraParams
        )
    }
}
