/*
 * Holds the values for one login request as mutable properties with empty, zero or false defaults,
 * and is Serializable so an instance can be written whole by Java serialization.
 */
package com.zalleren.android.business.login

import java.io.Serializable

class LoginParams : Serializable {
    var requestCode = 0

    /**
     * 登录来源
     */
    var fromType: String? = ""
    var email: String? = ""
    var ticketId: String? = ""
    var orderId: String? = ""
    var preOrderId: String? = ""
    /**
     * These two Booleans are nullable: they start false but may be set to null, so readers must
     * handle null apart from true and false.
     */
    var isNewUser: Boolean? = false
    var hasNewCoupon: Boolean? = false
    var gender: String? = ""
    var isLogin = false
    var needOpenDNAActivity = false
    var other = ""
    var close = true
    var referrer: String? = ""
    var pid: String? = ""
    var selectPosition = 0
    /**
     * Builds a one-line dump by string concatenation; a nullable field holding null prints as the
     * text null.
     */
    override fun toString(): String {
        return "LoginParams(" +
                "requestCode=" + requestCode +
                ", fromType=" + fromType +
                ", email=" + email +
                ", selectPosition=" + selectPosition +
                ", ticketId=" + ticketId +
                ", orderId=" + orderId +
                ", preOrderId=" + preOrderId +
                ", isNewUser=" + isNewUser +
                ", hasNewCoupon=" + hasNewCoupon +
                ", gender=" + gender +
                ", isLogin=" + isLogin +
                ", needOpenDNAActivity=" + needOpenDNAActivity +
                ", other='" + other + '\'' +
                ", close=" + close +
                ", referrer=" + referrer +
                ")"
    }
}
