/*
 * Supplies the default address-field models. Every field is an InputModel, including state, and
 * the middle name and second phone models are given rather than left null. Each property is a
 * getter that builds a new model on every read, so changes made to a returned model are not kept.
 */
package com.zalleren.android.business.address

import com.zalleren.android.R

class CommonAddressRule : AbstractAddressRule<InputModel>() {
    override val firstNameModel: InputModel
        get() = InputModel(
            title = R.string.FirstName,
            emptyMsg = R.string.Pleaseinputyourfirstname
        )

    override val lastNameModel: InputModel
        get() = InputModel(
            title = R.string.LastName,
            emptyMsg = R.string.Pleaseinputyourlastname
        )

    /**
     * Optional field: isMust is false, and emptyMsg keeps its default of 0.
     */
    override val middlenameModel: InputModel?
        get() = InputModel(
            title = R.string.middle_name,
            isMust = false
        )

    override val phoneNumberModel: InputModel
        get() = InputModel(
            title = R.string.mobile_phone_number,
            emptyMsg = R.string.please_enter_your_phone_number
        )

    /**
     * The second phone reuses the primary phone's title and empty message, and adds the same
     * string as its hint.
     */
    override val phoneNumber2Model: InputModel?
        get() = InputModel(
            hint = R.string.mobile_phone_number,
            title = R.string.mobile_phone_number,
            emptyMsg = R.string.please_enter_your_phone_number
        )

    /**
     * State is optional here, yet it still carries an empty-field message.
     */
    override val stateModel: InputModel
        get() = InputModel(
            title = R.string.StateProvinceRegion,
            isMust = false,
            emptyMsg = R.string.please_enter_your_statecounty
        )

    override val cityModel: InputModel
        get() = InputModel(
            title = R.string.City,
            emptyMsg = R.string.please_enter_your_city
        ).apply {
            // A city needs at least two characters; canShowWeakMsg is enabled, though weakMsg
            // keeps its default of 0.
            minLength = 2
            canShowWeakMsg = true
        }

    override val streetModel: InputModel
        get() = InputModel(
            hint = R.string.addresshintline1,
            title = R.string.street,
            emptyMsg = R.string.please_enter_street
        ).apply {
            // Street needs at least one character.
            minLength = 1
        }

    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = R.string.house_number_hint,
            title = R.string.house_number,
            emptyMsg = R.string.please_enter_your_house_number
        )

    override val postalCodeModel: InputModel
        get() = InputModel(
            title = R.string.ZIPPostalCode,
            emptyMsg = R.string.please_enter_your_zippostal_code
        ).apply {
            // The weak hint asks the user to double-check the postal code; canShowWeakMsg lets it
            // show, separately from the empty-field message.
            weakMsg = R.string.to_ensure_that_your_items_are_delivered_in_a_timely_manner__please_double_check_the_provided_zippostal_code
            canShowWeakMsg = true
        }
}
