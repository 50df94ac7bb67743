package com.zalleren.android.business.pay.config

/** The address fields PayAddressRegex checks for an empty value, each with its own prompt. */
enum class AddressEmptyEnum {
    FIRST_NAME,
    LAST_NAME,
    E_MAIL_ADDRESS,
    SHIPPING_ADDRESS,
    STATE_COUNTY,
    CITY,
    POST_CODE,
    PHONE_NUMBER,
}
