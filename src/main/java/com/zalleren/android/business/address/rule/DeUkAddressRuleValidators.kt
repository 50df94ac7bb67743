/*
 * Stateless predicates; only the UK postcode pattern is compiled once, the rest on each call.
 */
package com.zalleren.android.business.address.rule

/**
 * Checks German and UK phone numbers and postcodes; input is trimmed before matching.
 */
internal object DeUkAddressRuleValidators {
    /**
     * Accepts GIR 0AA, or one or two letters, a digit, an optional letter or digit, an optional
     * space, a digit and two letters, in any case.
     */
    private val ukPostcodeRegex = Regex(
        pattern = "^(GIR 0AA|[A-Z]{1,2}\\d[A-Z\\d]?\\s?\\d[A-Z]{2})$",
        option = RegexOption.IGNORE_CASE
    )

    fun isValidDePostcode(text: String): Boolean =
        Regex("^\\d{5}$").matches(text.trim())

    /**
     * Accepts 7 to 13 digits not starting with 0.
     */
    fun isValidDePhone(text: String): Boolean =
        Regex("^[1-9]\\d{6,12}$").matches(text.trim())

    fun isValidUkPhone(text: String): Boolean =
        Regex("^[1-9]\\d{9}$").matches(text.trim())

    fun isValidUkPostcode(text: String): Boolean =
        ukPostcodeRegex.matches(text.trim())
}
