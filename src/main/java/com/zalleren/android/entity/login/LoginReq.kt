package com.zalleren.android.entity.login

/** A sign-in by email or mobile phone and password. */
class LoginReq {
    var email: String? = null
    var mobilephone: String? = null
    var phone_country: String? = null
    var password: String? = null
    var countryId: String? = null
    var firebaseID: String? = null
    var registerToken: String? = null
    private var enterpriseCaptcha: String? = null

    /** The reCAPTCHA Enterprise token sent with the sign-in (empty when unavailable). */
    fun setEnterpriseCaptcha(captcha: String?) {
        enterpriseCaptcha = captcha
    }

    fun getEnterpriseCaptcha(): String? = enterpriseCaptcha
}
