package com.zalleren.android.entity.login

import com.zalleren.android.business.login.LoginParams
import com.zalleren.android.model.Country
import java.io.Serializable

/** A new account by email or mobile phone, with password and country. */
class RegisterReq : Serializable {
    var email: String? = null
    var mobilephone: String? = null
    var countryPhoneCode: String? = null
    var password: String? = null
    var country: Country? = null
    var countryId: String? = null
    var firebaseID: String? = null
    var registerToken: String? = null
    /** Where the sign-up started (the login screen's params), for the steps after it. */
    var loginParams: LoginParams? = null
}
