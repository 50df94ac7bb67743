package com.zalleren.android.entity.login

/** The result of creating an account: the new session and whether the customer is new. */
class RegisterResp {
    var sessionkey: String = ""
    var newAppCustomer: Boolean = false
    /** The new-customer coupon state of the account (4: a coupon was just granted). */
    var coupon_status: Int = 0
}
