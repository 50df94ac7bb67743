/*
 * Overrides only the house number field, making it a required short-address input with a format
 * rule.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R

object SAUAddressRule : CommonAddressRule() {
    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.short_address_hint),
            title = NATIVE_TEXT(R.string.short_address),
            isMust = true,
            emptyMsg = NATIVE_TEXT(R.string.please_enter_short_address)
        ).apply {
            // Matches any single-line text except exactly four letters followed by four digits, so
            // 'ABCD1234' does not match and 'ABC1234' does.
            regexMap[Regex("^(?![A-Za-z]{4}\\d{4}\$).*\$")] = NATIVE_TEXT(R.string.please_enter_valid_short_address)
        }
}
