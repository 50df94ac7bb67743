package com.zalleren.android.business.address.rule

import com.zalleren.android.R

object UkAddressRule : CommonAddressRule() {
    override val postalCodeModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.postcode),
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_postcode),
        ).apply {
            // weakMsg holds a prompt to double-check the postcode, and canShowWeakMsg lets this
            // model show it.
            weakMsg = NATIVE_TEXT(R.string.to_ensure_that_your_items_are_delivered_in_a_timely_manner__please_double_check_the_provided_zippostal_code)
            canShowWeakMsg = true
            minLength = 3
            maxLength = 10
            limitLength = 10
            // The namespace pattern is added only when getRegex is non-null. Otherwise no pattern
            // is added and the field keeps only its 3 to 10 length settings.
            NamespacePostcodeRegex.getRegex()?.let {
                regexMap[it] = NATIVE_TEXT(R.string.postcode_error)
            }
        }

    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.AddressExtra),
            isMust = false,
        ).apply {
            maxLength = 32
            limitLength = 32
        }

    override val phoneNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.PhoneNumber),
            emptyMsg = NATIVE_TEXT(R.string.phone_empty_warning),
        )

    override val streetModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.address_line_1),
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_address_line_1),
        ).apply {
            minLength = 1
            maxLength = 35
            limitLength = 35
        }

    override val stateModel: IAddressModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.county),
            isMust = false,
        ).apply {
            maxLength = 32
        }
}
