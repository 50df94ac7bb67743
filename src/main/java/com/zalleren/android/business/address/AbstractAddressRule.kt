/*
 * Declares which input model each address field uses. The state field's model type is generic, so
 * a rule may give it a select or an input model.
 */
package com.zalleren.android.business.address

@Suppress("PropertyName")
abstract class AbstractAddressRule<S : IAddressModel> {

    abstract val firstNameModel: InputModel

    abstract val lastNameModel: InputModel

    /**
     * Returns null unless a subclass overrides it; the same holds for the second phone model.
     */
    open val middlenameModel: InputModel?
        get() = null

    abstract val phoneNumberModel: InputModel

    open val phoneNumber2Model: InputModel?
        get() = null

    abstract val stateModel: S

    abstract val cityModel: InputModel

    abstract val streetModel: InputModel

    abstract val houseNumberModel: InputModel

    abstract val postalCodeModel: InputModel
}
