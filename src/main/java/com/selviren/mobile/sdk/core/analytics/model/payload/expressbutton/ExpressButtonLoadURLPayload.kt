/*
 * Wraps an optional URL as an analytics payload of type "expressButtonUrl", mapped under the key
 * "url" with null kept as the value.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.expressbutton

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class ExpressButtonLoadURLPayload(val url: String?) : AnalyticsPayload {

    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "url" to url
        )
    }

    override val payloadType: String = "expressButtonUrl"
}
