/*
 * Sets the Nld address rules on CommonAddressRule by overriding four fields: house number, street,
 * an optional state and the postal code. Each property is a getter, so every read builds a new
 * InputModel, and its apply block sets limits on that instance only.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R
import com.zalleren.android.business.address.v2.NldPostCodeFilter

object NldAddressRule : CommonAddressRule() {
    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.house_number),
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_house_number),
        ).apply {
            maxLength = 32
        }
    override val streetModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.street_hint),
            title = NATIVE_TEXT(R.string.street),
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_street_name),
        ).apply {
            maxLength = 35
            limitLength = 35
        }
    override val stateModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.StateProvinceRegion),
            isMust = false,
        ).apply {
            maxLength = 32
        }
    override val postalCodeModel: InputModel
        get() = InputModel(
            hint = "0000 AA",
            title = NATIVE_TEXT(R.string.ZIPPostalCode),
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_zippostal_code),
        ).apply {
            minLength = 3
            maxLength = 7
            limitLength = 7
            inputFilter = NldPostCodeFilter()
            // As a whole-string match, this pattern matches only text that contains no four digits
            // followed by a space and two letters, so '1234AB' matches in full and '1234 AB' does
            // not.
            regexMap[Regex("(.(?<!([0-9]{4} [a-zA-Z]{2})))*")] = NATIVE_TEXT(R.string.zip_code_error_tips)
            // The second rule is added only when getRegex returns a regex. On null, the format
            // rule above stands alone.
            NamespacePostcodeRegex.getRegex()?.let {
                regexMap[it] = NATIVE_TEXT(R.string.postcode_error)
            }
        }
}
