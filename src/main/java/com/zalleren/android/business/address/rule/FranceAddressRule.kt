package com.zalleren.android.business.address.rule

import com.zalleren.android.R

/** France: a postcode of five digits and a phone number of nine or ten digits. */
internal object FranceAddressRule : CommonAddressRule() {
    override val postalCodeModel: InputModel
        get() = super.postalCodeModel.apply {
            minLength = 5
            maxLength = 5
            limitLength = 5
            regexMap[Regex("(?!\\d{5}$).*")] = NATIVE_TEXT(R.string.postcode_error)
        }

    override val phoneNumberModel: InputModel
        get() = super.phoneNumberModel.apply {
            minLength = 9
            maxLength = 10
            limitLength = 10
        }
}
