/*
 * Common rules, except that house number becomes required up to 100 characters and state becomes a
 * SelectModel.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R

internal object DEAddressRule : CommonAddressRule() {
    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.house_number),
            isMust = true,
            emptyMsg = getStringResource(R.string.please_enter_your_house_number)
        ).apply {
            maxLength = 100
        }

    override val streetModel: InputModel
        get() = super.streetModel.apply {
            maxLength = 35
        }

    override val stateModel: SelectModel
        get() = SelectModel(
            getStringResource(R.string.StateProvinceRegion),
            getStringResource(R.string.please_select_your_state),
            true
        )
}
