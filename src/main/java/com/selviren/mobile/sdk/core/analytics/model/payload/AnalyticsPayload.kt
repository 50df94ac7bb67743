package com.selviren.mobile.sdk.core.analytics.model.payload

/**
 * One analytics event's payload: the type it is filed under and its fields as strings.
 */
interface AnalyticsPayload {
    val payloadType: String

    fun toMap(): Map<String, String?>
}
