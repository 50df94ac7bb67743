package com.zalleren.android.config

import com.zalleren.android.R
import java.util.Locale

/**
 * Card brands the card form recognises: by the cashier's brand code, or guessed from the number's
 * leading digits; each knows its security-code length.
 */
enum class LitbCardBrand(
    val code: String,
    val displayName: String,
    private val prefixes: Regex?,
    val maxCvcLength: Int,
) {
    Visa("visa", "Visa", Regex("^4"), 3),
    MasterCard("mastercard", "Mastercard", Regex("^(5[1-5]|2(2[2-9]|[3-6]\\d|7[01]|720))"), 3),
    AmericanExpress("amex", "American Express", Regex("^3[47]"), 4),
    Discover("discover", "Discover", Regex("^(6011|65|64[4-9]|622)"), 3),
    JCB("jcb", "JCB", Regex("^35"), 3),
    DinersClub("diners", "Diners Club", Regex("^(36|30[0-5]|309|38|39)"), 3),
    DinersClub_CarteBancaire("cartes_bancaires", "Cartes Bancaires", null, 3),
    UnionPay("unionpay", "UnionPay", Regex("^62"), 3),
    Unknown("unknown", "Unknown", null, 4);

    /** The brand's logo in the card form; the plain card where the brand has none. */
    val icon: Int
        get() = when (this) {
            Visa -> R.drawable.cko_ic_scheme_visa
            MasterCard -> R.drawable.cko_ic_scheme_mastercard
            AmericanExpress -> R.drawable.cko_ic_scheme_amex
            Discover -> R.drawable.cko_ic_scheme_discover
            JCB -> R.drawable.cko_ic_scheme_jcb
            DinersClub -> R.drawable.cko_ic_scheme_diners
            else -> R.drawable.icon_credit_default
        }

    /** Digits only, as many as the brand's code has (an unknown brand takes 3 or 4). */
    fun isValidCvc(cvc: String?): Boolean {
        val value = cvc?.trim() ?: return false
        if (value.isEmpty() || !value.all { it.isDigit() }) return false
        return if (this == Unknown) value.length == 3 || value.length == 4 else value.length == maxCvcLength
    }

    companion object {
        @JvmStatic
        fun fromCardNumber(cardNumber: String?): LitbCardBrand {
            val digits = cardNumber?.filter { it.isDigit() } ?: return Unknown
            if (digits.isEmpty()) return Unknown
            return values().firstOrNull { it.prefixes?.containsMatchIn(digits) == true } ?: Unknown
        }

        @JvmStatic
        fun fromCode(code: String?): LitbCardBrand {
            val key = code?.trim()?.lowercase(Locale.ROOT)?.replace(" ", "_") ?: return Unknown
            return values().firstOrNull { it.code == key || it.name.lowercase(Locale.ROOT) == key } ?: Unknown
        }

        /**
         * The month and four-digit year of an expiry typed as MM/YY, MM/YYYY or MMYY; null when it
         * is not one of these.
         */
        @JvmStatic
        fun getValidDateFields(input: String?): Pair<Int, Int>? {
            val text = input?.trim() ?: return null
            val parts = if (text.contains("/")) text.split("/").map { it.trim() }
            else if (text.length == 4 || text.length == 6) listOf(text.substring(0, 2), text.substring(2)) else return null
            if (parts.size != 2) return null
            val month = parts[0].toIntOrNull() ?: return null
            var year = parts[1].toIntOrNull() ?: return null
            when (parts[1].length) {
                2 -> year += 2000
                4 -> Unit
                else -> return null
            }
            return Pair(month, year)
        }
    }
}
