/*
 * Records one step of a sign-in redirect as an analytics payload of type signInRedirect, which
 * toMap flattens into four string keys. The companion factories each fill one field group and set
 * the rest to null. A payload therefore carries a state, an error with its description, or a
 * redirect URI.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class SignInRedirectPayload(
    val state: String?,
    val error: String?,
    val errorDescription: String?,
    val redirectUri: String?,
) : AnalyticsPayload {

    override val payloadType: String = "signInRedirect"

    /**
     * All four keys are always present. Fields a factory left unset show up as null values rather
     * than being omitted.
     */
    override fun toMap(): Map<String, String?> {
        return mutableMapOf<String, String?>(
            "state" to state,
            "error" to error,
            "errorDescription" to errorDescription,
            "redirectUri" to redirectUri,
        )
    }

    companion object {

        fun ofState(
            state: String?,
        ): SignInRedirectPayload {
            return SignInRedirectPayload(
                state = state,
                error = null,
                errorDescription = null,
                redirectUri = null
            )
        }

        fun ofError(
            error: String?,
            errorDescription: String?,
        ): SignInRedirectPayload {
            return SignInRedirectPayload(
                state = null,
                error = error,
                errorDescription = errorDescription,
                redirectUri = null
            )
        }

        fun ofRedirectUri(
            redirectUri: String?,
        ): SignInRedirectPayload {
            return SignInRedirectPayload(
                state = null,
                error = null,
                errorDescription = null,
                redirectUri = redirectUri
            )
        }
    }

}
