package com.zalleren.android.entity.login

import com.zalleren.android.model.Country

/** A new account by email or mobile phone, with password and country. */
class RegisterReq {
    var email: String? = null
    var mobilephone: String? = null
    var countryPhoneCode: String? = null
    var password: String? = null
    var country: Country? = null
    var countryId: String? = null
    var firebaseID: String? = null
    var registerToken: String? = null
    var loginParams: String? = null
}
