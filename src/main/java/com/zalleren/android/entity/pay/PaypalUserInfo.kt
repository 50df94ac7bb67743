/*
 * Holds a user record, with password fields and a nested session-key object, as mutable data whose
 * properties are all nullable and default to null.
 */
package com.zalleren.android.entity.pay

/**
 * Every parameter has a default, so it can be built with no arguments and filled in later;
 * generated equals, hashCode and copy cover all twenty-one properties.
 */
data class PaypalUserInfo(
        var authorization: Int? = null,
        var currency: String? = null,
        var defaultAddressId: Int? = null,
        var defaultCountryId: Int? = null,
        var defaultShippingAddressId: Int? = null,
        var describes: String? = null,
        var emailAddress: String? = null,
        var emailFormat: String? = null,
        var firstName: String? = null,
        var gender: String? = null,
        var howKnowWeb: Int? = null,
        var id: Int? = null,
        var language: Int? = null,
        var lastName: String? = null,
        var nick: String? = null,
        var password: String? = null,
        var passwordPaypal: String? = null,
        var reviewAdmin: Boolean? = null,
        var sessionKeyDto: SessionKeyDto? = null,
        var source: Int? = null,
        var addressId: Long? = null
){
    /**
     * Nested rather than inner, so it keeps no reference to an enclosing instance; birth and
     * coupon_status are typed Any?, so readers must check their runtime type before use.
     */
    data class SessionKeyDto(
            var birth: Any? = null,
            var coupon_status: Any? = null,
            var gender: String? = null,
            var newAppCustomer: Boolean? = null,
            var profile_is_full: Boolean? = null,
            var sessionkey: String? = null
    )
}
