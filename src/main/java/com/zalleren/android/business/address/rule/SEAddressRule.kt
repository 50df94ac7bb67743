/*
 * Makes the house number optional and caps the inherited street model at 35 characters.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R

object SEAddressRule : CommonAddressRule() {
    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.house_number),
            isMust = false,
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_house_number),
        ).apply {
            maxLength = 100
        }

    override val streetModel: InputModel
        get() = super.streetModel.apply {
            // The cap is applied to whatever super.streetModel returns on this read, and its other
            // settings are kept.
            maxLength = 35
        }
}
