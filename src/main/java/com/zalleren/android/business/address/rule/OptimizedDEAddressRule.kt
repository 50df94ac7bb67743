/*
 * Sets the OptimizedDE rules on CommonAddressRule by replacing the city, street, house number,
 * postal code, phone and state models, each built fresh on every read. The postal code and phone
 * models pair a digits-only input with a validator lambda. The lambda asks
 * DeUkAddressRuleValidators about the text and yields an error text on rejection or null on
 * acceptance. The state field becomes a required SelectModel instead of a text input.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R

object OptimizedDEAddressRule : CommonAddressRule() {

    // 城市模型
    override val cityModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.de_city_title),
            emptyMsg = NATIVE_TEXT(R.string.de_city_empty_error),
        ).apply {
            minLength = 2
            maxLength = 30
            limitLength = 30
            canShowWeakMsg = true
        }

    // 街道地址模型
    override val streetModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.de_street_hint),
            title = NATIVE_TEXT(R.string.de_street_title),
            emptyMsg = NATIVE_TEXT(R.string.de_street_empty_error),
        ).apply {
            // The hint text is reused as the info message, in the same way as for house number,
            // postal code and phone below.
            infoMsg = NATIVE_TEXT(R.string.de_street_hint)
            minLength = 1
            maxLength = 35
            limitLength = 35
        }

    // 门牌号模型
    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.de_house_number_hint),
            title = NATIVE_TEXT(R.string.de_house_number_title),
            emptyMsg = NATIVE_TEXT(R.string.de_house_number_empty_error),
        ).apply {
            infoMsg = NATIVE_TEXT(R.string.de_house_number_hint)
            maxLength = 100
        }

    // 邮政编码模型
    override val postalCodeModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.de_postcode_hint),
            title = NATIVE_TEXT(R.string.de_postcode_title),
            emptyMsg = NATIVE_TEXT(R.string.de_postcode_empty_error),
        ).apply {
            infoMsg = NATIVE_TEXT(R.string.de_postcode_hint)
            // acceptedChars lists only the ten digits, and the limit of 5 fits a five-digit code
            // such as 12345.
            acceptedChars = "0123456789"
            maxLength = 5
            limitLength = 5
            // 验证德国邮政编码
            validator = { text ->
                if (!DeUkAddressRuleValidators.isValidDePostcode(text)) {
                    // This error is returned only when isValidDePostcode returns false. Any
                    // accepted text yields null, so a null result means the field passed.
                    NATIVE_TEXT(R.string.de_postcode_invalid_error)
                } else null
            }
        }

    // 电话号码模型
    override val phoneNumberModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.de_phone_hint),
            title = NATIVE_TEXT(R.string.mobile_phone_number),
            emptyMsg = NATIVE_TEXT(R.string.phone_empty_warning),
        ).apply {
            infoMsg = NATIVE_TEXT(R.string.de_phone_hint)
            acceptedChars = "0123456789"
            // Allows up to 13 digits. The validator below then decides whether those digits form a
            // valid number.
            maxLength = 13
            limitLength = 13
            // 验证德国电话号码
            validator = { text ->
                if (!DeUkAddressRuleValidators.isValidDePhone(text)) {
                    NATIVE_TEXT(R.string.de_phone_invalid_error)
                } else null
            }
        }

    // 省份模型
    override val stateModel: SelectModel
        get() = SelectModel(
            title = NATIVE_TEXT(R.string.StateProvinceRegion),
            emptyMsg = NATIVE_TEXT(R.string.please_select_your_state),
            isMust = true,
        )
}
