/*
 * Common rules, except a phone number under six characters fails; "12345" gets
 * input_limit_warning.
 */
package com.zalleren.android.business.address.rule

internal object GRLAddressRule : CommonAddressRule() {
    override val phoneNumberModel: InputModel
        get() = super.phoneNumberModel.apply {
            minLength = 6
        }
}
