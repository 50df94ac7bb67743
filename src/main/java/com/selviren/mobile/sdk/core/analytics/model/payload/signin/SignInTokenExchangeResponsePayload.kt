/*
 * Records the token type, scope and expiry of a sign-in token exchange response as an analytics
 * payload. Each value is kept as a string, and toMap emits each under its own key.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.api.signin.model.KlarnaSignInToken
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class SignInTokenExchangeResponsePayload(
    val tokenType: String?,
    val scope: String?,
    val expiresIn: String?,
) : AnalyticsPayload {

    override val payloadType: String = "signInTokenExchangeResponse"

    override fun toMap(): Map<String, String?> {
        return mutableMapOf<String, String?>(
            "tokenType" to tokenType,
            "scope" to scope,
            "expiresIn" to expiresIn,
        )
    }

    companion object {

        /**
         * A null response gives a payload whose three fields are null, so every value in its map
         * is null too.
         */
        fun ofToken(
            response: KlarnaSignInToken?
        ): SignInTokenExchangeResponsePayload {
            return SignInTokenExchangeResponsePayload(
                tokenType = response?.tokenType,
                scope = response?.scope,
                expiresIn = response?.expiresIn
            )
        }

    }

}
