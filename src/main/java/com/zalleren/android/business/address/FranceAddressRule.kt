package com.zalleren.android.business.address

import com.zalleren.android.R

/** France: the common fields, with a postcode of five digits and a phone number of nine or ten digits. */
class FranceAddressRule : AbstractAddressRule<InputModel>() {
    private val common = CommonAddressRule()

    override val firstNameModel: InputModel get() = common.firstNameModel
    override val lastNameModel: InputModel get() = common.lastNameModel
    override val middlenameModel: InputModel? get() = common.middlenameModel
    override val phoneNumber2Model: InputModel? get() = common.phoneNumber2Model
    override val stateModel: InputModel get() = common.stateModel
    override val cityModel: InputModel get() = common.cityModel
    override val streetModel: InputModel get() = common.streetModel
    override val houseNumberModel: InputModel get() = common.houseNumberModel

    override val phoneNumberModel: InputModel
        get() = common.phoneNumberModel.apply {
            minLength = 9
            maxLength = 10
            limitLength = 10
        }

    override val postalCodeModel: InputModel
        get() = common.postalCodeModel.apply {
            minLength = 5
            maxLength = 5
            limitLength = 5
            errorRegex = Regex("(?!\\d{5}$).*")
            errorMsg = R.string.postcode_error
        }
}
