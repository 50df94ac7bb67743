/*
 * Maps a country id string to the address rule whose field models a form for that country uses.
 */
package com.zalleren.android.business.address.rule

// address show rule map
@Suppress("SpellCheckingInspection")
internal enum class AddressRuleEnum(val code: String, val rule: AbstractAddressRule<*>) {
    FR("73", FranceAddressRule),
    AU("13", AuAddressRule),
    NLD("150", NldAddressRule),
    USA("223", UsAddressRule),
    DE("81", DEAddressRule),
    SE("203", SEAddressRule),
    SAU("184", SAUAddressRule),
    UK("222", UkAddressRule),
    GRL("85", GRLAddressRule);

    companion object {
        fun getRule(id: String): AbstractAddressRule<*> {
            val rule = entries.find { id == it.code }
            // The match is an exact, case-sensitive string comparison, and an unknown id such as
            // "1" gets the shared CommonAddressRule instance.
            return rule?.rule ?: CommonAddressRule.getInstance()
        }
    }
}
