/*
 * Picks an address rule by id: exactly "73" gives the France rule, and any other id gives the
 * common rule.
 */
package com.zalleren.android.business.address

object AddressRuleFactory {
    fun getRule(id: String): AbstractAddressRule<*> {
        return if (id == "73") {
            FranceAddressRule()
        } else {
            CommonAddressRule()
        }
    }
}
