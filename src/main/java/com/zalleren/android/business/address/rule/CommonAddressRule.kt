/*
 * Default address rules, used for any country id without its own entry and extended by DE and GRL,
 * which override single getters. Every getter builds a new model from string resources on each
 * access. Unlike the abstract defaults, it offers a middle name and a second phone number.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R

@Suppress("SpellCheckingInspection")
open class CommonAddressRule : AbstractAddressRule<IAddressModel>() {

    companion object {
        private var instance: CommonAddressRule? = null
        /**
         * Creates the instance on the first call and returns that same object afterwards. DE and
         * GRL are separate objects, not this instance.
         */
        fun getInstance(): CommonAddressRule {
            if (instance == null) {
                instance = CommonAddressRule()
            }
            return instance ?: CommonAddressRule()
        }
    }

    override val firstNameModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.FirstName),
            emptyMsg = getStringResource(R.string.Pleaseinputyourfirstname)
        ).apply {
            // Going over 32 characters makes errorOf return emptyMsg, since length errors reuse
            // it.
            maxLength = 32
            limitLength = 32
        }

    override val lastNameModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.LastName),
            emptyMsg = getStringResource(R.string.Pleaseinputyourlastname)
        ).apply {
            maxLength = 32
            limitLength = 32
        }

    /**
     * Overrides the abstract null default so a middle name field exists. isMust is false, so blank
     * input passes.
     */
    override val middlenameModel: InputModel?
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.middle_name),
            isMust = false,
        )

    override val streetModel: InputModel
        get() = InputModel(
            hint = getStringResource(R.string.addresshintline1),
            title = getStringResource(R.string.street),
            emptyMsg = getStringResource(R.string.please_enter_street)
        ).apply {
            minLength = 1
            maxLength = 35
            limitLength = 35
        }

    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = getStringResource(R.string.house_number_hint),
            title = getStringResource(R.string.house_number),
            isMust = false
        ).apply {
            maxLength = 32
            limitLength = 32
        }

    override val postalCodeModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.ZIPPostalCode),
            emptyMsg = getStringResource(R.string.please_enter_your_zippostal_code)
        ).apply {
            weakMsg =
                getStringResource(R.string.to_ensure_that_your_items_are_delivered_in_a_timely_manner__please_double_check_the_provided_zippostal_code)
            canShowWeakMsg = true
            // Worked cases: "12" fails with input_limit_warning naming 3, and an 11-character code
            // returns emptyMsg. A code in the stored postal list returns postcode_error, which is
            // checked before the lengths.
            minLength = 3
            maxLength = 10
            limitLength = 10
            NamespacePostcodeRegex.getRegex()?.let {
                regexMap[it] = getStringResource(R.string.postcode_error)
            }
        }

    override val cityModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.City),
            emptyMsg = getStringResource(R.string.please_enter_your_city)
        ).apply {
            // A one-letter city fails with input_limit_warning naming 2.
            minLength = 2
            maxLength = 30
            limitLength = 30
            canShowWeakMsg = true
        }

    /**
     * Free text rather than a selection. Because isMust is false, errorOf returns null on blank
     * input, and emptyMsg shows only for input over 32 characters.
     */
    override val stateModel: IAddressModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.StateProvinceRegion),
            isMust = false,
            emptyMsg = getStringResource(R.string.please_enter_your_statecounty)
        ).apply {
            maxLength = 32
        }

    override val phoneNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.mobile_phone_number),
            emptyMsg = getStringResource(R.string.please_enter_your_phone_number)
        )

    /**
     * Optional second number, absent in the abstract base; blank input passes since isMust is
     * false.
     */
    override val phoneNumber2Model: InputModel?
        get() = InputModel(
            hint = getStringResource(R.string.mobile_phone_number),
            title = "${getStringResource(R.string.mobile_phone_number)} 2",
            isMust = false,
            emptyMsg = getStringResource(R.string.please_enter_your_phone_number)
        )

    override val country: SelectModel
        get() = SelectModel(getStringResource(R.string.Country))
}
