/*
 * Rules for the AU entry, where each property getter builds a new model from string resources on
 * every access. Nothing is shared between reads, so edits to one returned model never reach the
 * next. State is a SelectModel instead of free text.
 */
package com.zalleren.android.business.address.rule

import com.zalleren.android.R
import kotlin.text.Regex

internal object AuAddressRule : AbstractAddressRule<SelectModel>() {
    override val firstNameModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.first_name),
            emptyMsg = getStringResource(R.string.please_enter_your_fist_name)
        ).apply {
            maxLength = 32
            limitLength = 32
        }

    override val lastNameModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.last_name),
            emptyMsg = getStringResource(R.string.please_enter_your_last_name)
        ).apply {
            maxLength = 32
            limitLength = 32
        }

    override val streetModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.address_line_1),
            emptyMsg = getStringResource(R.string.please_enter_your_address_line_1)
        ).apply {
            minLength = 1
            maxLength = 35
            limitLength = 35
        }

    /**
     * Optional: empty input yields no error, and only the 32-character maximum is checked.
     */
    override val houseNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.AddressExtra),
            isMust = false
        ).apply {
            maxLength = 32
        }

    override val postalCodeModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.postcode),
            emptyMsg = getStringResource(R.string.postcode_should_be_4_digits)
        ).apply {
            minLength = 4
            maxLength = 4
            limitLength = 4
            // errorOf checks regexMap before lengths, so "ab" fails with the four-digits message.
            // "12" fails the minimum with input_limit_warning naming 4, and "12345" gets emptyMsg.
            regexMap[Regex("\\D{1,3}")] = getStringResource(R.string.postcode_should_be_4_digits)
            // Text matching a code in the stored postal list is reported with postcode_error. With
            // an empty list no entry is added.
            NamespacePostcodeRegex.getRegex()?.let {
                regexMap[it] = getStringResource(R.string.postcode_error)
            }
        }

    override val cityModel: InputModel
        get() = InputModel(
            hint = "",
            title = getStringResource(R.string.suburb),
            emptyMsg = getStringResource(R.string.please_enter_your_suburb)
        ).apply {
            minLength = 2
            maxLength = 30
            limitLength = 30
            // errorOf never reads weakMsg or canShowWeakMsg.
            weakMsg = getStringResource(R.string.please_check_the_suburb_field_carefully)
            canShowWeakMsg = true
        }

    override val stateModel: SelectModel
        get() = SelectModel(
            getStringResource(R.string.state),
            getStringResource(R.string.please_select_your_state)
        )

    /**
     * No lengths or patterns are set, so errorOf rejects only empty input. The title gets a colon
     * appended through P.
     */
    override val phoneNumberModel: InputModel
        get() = InputModel(
            hint = "",
            title = "${getStringResource(R.string.phone_number).P(":")}",
            emptyMsg = getStringResource(R.string.please_enter_your_phone_number)
        )

    override val country: SelectModel
        get() = SelectModel(getStringResource(R.string.country_region))
}
