package com.zalleren.android.business.address.v2

/** Where the address list was opened from: the account page, checkout, or a card's billing form. */
enum class AddressSource {
    MINE,
    CHECKOUT,
    BILLING
}
