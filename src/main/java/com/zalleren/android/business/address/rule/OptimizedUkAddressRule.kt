package com.zalleren.android.business.address.rule

import com.zalleren.android.R

// 英国地址验证规则
object OptimizedUkAddressRule : CommonAddressRule() {

    // 地址行1模型
    override val streetModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.uk_address_line1_title),
            emptyMsg = NATIVE_TEXT(R.string.uk_address_empty_error),
        ).apply {
            minLength = 1
            maxLength = 35
            limitLength = 35
        }

    // 地址行2模型
    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.uk_address_line2_hint),
            title = NATIVE_TEXT(R.string.uk_address_line2_title),
            isMust = false
        ).apply {
            infoMsg = NATIVE_TEXT(R.string.uk_address_line2_hint)
            maxLength = 32
            limitLength = 32
        }

    // County
    override val stateModel: IAddressModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.county),
            isMust = false,
        ).apply {
            maxLength = 32
        }

    // 邮编模型
    override val postalCodeModel: InputModel
        get() {
            return InputModel(
                hint = NATIVE_TEXT(R.string.uk_postcode_hint),
                title = NATIVE_TEXT(R.string.postcode),
                emptyMsg = NATIVE_TEXT(R.string.uk_postcode_invalid_error)
            ).apply {
                // The same invalid-postcode text serves as both the empty message and the info
                // message.
                infoMsg = NATIVE_TEXT(R.string.uk_postcode_invalid_error)
            }
        }

    // 手机号码模型
    override val phoneNumberModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.uk_phone_hint),
            title = NATIVE_TEXT(R.string.PhoneNumber),
            emptyMsg = NATIVE_TEXT(R.string.phone_empty_warning),
        ).apply {
            infoMsg = NATIVE_TEXT(R.string.uk_phone_hint)
            acceptedChars = "0123456789"
            // Caps input at ten digits, and isValidUkPhone then judges whether those digits are
            // acceptable.
            maxLength = 10
            limitLength = 10
            // 验证英国手机号码
            validator = { text ->
                if (!DeUkAddressRuleValidators.isValidUkPhone(text)) {
                    NATIVE_TEXT(R.string.uk_phone_invalid_error)
                } else null
            }
        }
}
