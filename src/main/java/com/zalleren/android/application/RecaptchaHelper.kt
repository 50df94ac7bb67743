package com.zalleren.android.application

import com.google.android.recaptcha.RecaptchaAction

/**
 * Asks reCAPTCHA Enterprise for a token for an action. The reCAPTCHA client is not part of this
 * build, so no token is issued: the callback gets null and the caller sends its request without
 * one.
 */
object RecaptchaHelper {

    @JvmStatic
    fun executeAction(action: RecaptchaAction, callback: (String?) -> Unit): Any {
        callback(null)
        return Unit
    }
}
