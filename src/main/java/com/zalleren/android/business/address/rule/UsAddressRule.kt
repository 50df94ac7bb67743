/*
 * Sets the Us rules on CommonAddressRule. First name, last name, city and postal code start from
 * the inherited models and adjust them: checkPureNumber, or a longer maxLength plus
 * UsaPostCodeFilter. House number, state, phone and street are built fresh on each read. The state
 * becomes a SelectModel whose errorOf rejects a null or blank choice, because isMust defaults to
 * true.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R
import com.zalleren.android.business.address.v2.UsaPostCodeFilter

object UsAddressRule : CommonAddressRule() {
    override val firstNameModel: InputModel
        get() = super.firstNameModel.apply {
            // Set on whatever super.firstNameModel returns for this read. Last name and city below
            // follow the same pattern.
            checkPureNumber = true
        }

    override val lastNameModel: InputModel
        get() = super.lastNameModel.apply {
            checkPureNumber = true
        }

    override val cityModel: InputModel
        get() = super.cityModel.apply {
            checkPureNumber = true
        }

    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.apt_suite_unit_floor_etc),
            title = NATIVE_TEXT(R.string.apt_suite_or_unit_etc),
            isMust = false,
        ).apply {
            maxLength = 100
        }

    override val stateModel: SelectModel
        get() = SelectModel(
            title = NATIVE_TEXT(R.string.state),
            emptyMsg = NATIVE_TEXT(R.string.please_select_your_state),
        )

    override val phoneNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = NATIVE_TEXT(R.string.phone_number),
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_phone_number),
        )

    override val streetModel: InputModel
        get() = InputModel(
            hint = NATIVE_TEXT(R.string.street_name_and_street_no_house_no),
            title = NATIVE_TEXT(R.string.street_address),
            emptyMsg = NATIVE_TEXT(R.string.please_enter_your_street_address),
        ).apply {
            maxLength = 35
            limitLength = 35
        }

    override val postalCodeModel: InputModel
        get() = super.postalCodeModel.apply {
            // A maxLength of 10 fits text such as 12345-6789.
            maxLength = 10
            inputFilter = UsaPostCodeFilter()
        }
}
