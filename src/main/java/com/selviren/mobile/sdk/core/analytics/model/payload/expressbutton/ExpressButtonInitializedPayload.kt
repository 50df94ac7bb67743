/*
 * Records the settings an express button was set up with as an analytics payload of type
 * "expressButtonParams". toMap turns each setting into one string entry: enum settings are
 * reported by their constant name, and string settings pass through unchanged.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.expressbutton

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class ExpressButtonInitializedPayload(
    val clientId: String?,
    val locale: String?,
    val buttonTheme: KlarnaButtonTheme?,
    val buttonShape: KlarnaButtonShape?,
    val buttonLabel: KlarnaButtonLabel?,
    val region: KlarnaRegion?,
    val environment: KlarnaEnvironment?,
    val theme: KlarnaTheme?,
    val resourceEndpoint: KlarnaResourceEndpoint?,
    val returnURL: String?
) : AnalyticsPayload {

    override fun toMap(): Map<String, String?> {
        // All ten keys are present even when a value is null, because ?.name yields null instead
        // of dropping the entry. The return URL is written under "returnUrl", which is spelled
        // differently from the property returnURL.
        return mutableMapOf(
            "clientId" to clientId,
            "locale" to locale,
            "buttonTheme" to buttonTheme?.name,
            "buttonShape" to buttonShape?.name,
            "buttonLabel" to buttonLabel?.name,
            "region" to region?.name,
            "environment" to environment?.name,
            "theme" to theme?.name,
            "resourceEndpoint" to resourceEndpoint?.name,
            "returnUrl" to returnURL
        )
    }

    override val payloadType: String = "expressButtonParams"
}
