/*
 * Carries an optional view instance identifier as an analytics payload of type "checkout",
 * exported under the single key "instanceId", with null kept as a value.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class CheckoutApiSetSnippetPayload(val viewInstanceID: String?) : AnalyticsPayload {

    override fun toMap(): Map<String, String?> {
        return mutableMapOf("instanceId" to viewInstanceID)
    }

    override val payloadType: String = "checkout"
}
