package com.zalleren.android.business.address.rule

import androidx.annotation.StringRes
import com.zalleren.android.application.BoxApplication

/**
 * Every shown rule rebuilds its field models on each property read, so a caller that edits a model
 * should keep that one reference.
 */
abstract class AbstractAddressRule<out S : IAddressModel> {

    abstract val firstNameModel: InputModel

    abstract val lastNameModel: InputModel

    /**
     * Null means the form has no middle name field.
     */
    open val middlenameModel: InputModel? get() = null

    abstract val streetModel: InputModel

    abstract val houseNumberModel: InputModel

    abstract val postalCodeModel: InputModel

    abstract val cityModel: InputModel

    abstract val stateModel: S

    abstract val phoneNumberModel: InputModel

    abstract val country: SelectModel

    open val phoneNumber2Model: InputModel? get() = null

    companion object {
        /**
         * Text comes from the current top activity, so one must be showing.
         */
        fun getStringResource(@StringRes resource: Int): String {
            return BoxApplication.instance.topActivity.getString(resource)
        }
    }
}

/** A label from the app's own string resources, as the address rules show it. */
internal fun NATIVE_TEXT(@StringRes resource: Int): String = AbstractAddressRule.getStringResource(resource)

/** The label followed by a suffix, such as a colon. */
internal fun String.P(suffix: String): String = this + suffix
