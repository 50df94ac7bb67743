/*
 * Mutable login result; every field is non-null with a default value.
 */
package com.zalleren.android.entity.login

class LoginResp {
    var newAppCustomer: Boolean = false
    var sessionkey: String = ""
    var gender: String = "f"
    var birth: String = "2019-12-19"
    var profile_is_full: Boolean = true
}
