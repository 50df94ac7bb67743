package com.selviren.mobile.sdk.api.signin.model

/**
 * The token a sign-in exchange returns: its type, granted scope and lifetime.
 */
data class KlarnaSignInToken(
    val tokenType: String?,
    val scope: String?,
    val expiresIn: String?
)
