/*
 * Records the grant type and redirect URI of a sign-in token exchange request for analytics. toMap
 * always emits both keys, using null for a missing value.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class SignInTokenExchangeRequestPayload(
    val grantType: String?,
    val redirectUri: String?,
) : AnalyticsPayload {

    override val payloadType: String = "signInTokenExchangeRequest"

    override fun toMap(): Map<String, String?> {
        return mutableMapOf<String, String?>(
            "grantType" to grantType,
            "redirectUri" to redirectUri,
        )
    }
}
