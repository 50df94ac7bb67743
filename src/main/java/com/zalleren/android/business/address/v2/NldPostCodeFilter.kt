package com.zalleren.android.business.address.v2

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only a Dutch postcode be typed, "1234 AB": four digits, a space, two letters. Letters are
 * made upper case, and a letter typed right after the digits gets its space put in.
 */
class NldPostCodeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var typed = source.subSequence(start, end).toString().uppercase()
        val before = dest.subSequence(0, dstart).toString()
        if (before.length == 4 && typed.firstOrNull()?.isLetter() == true) typed = " $typed"
        val result = before + typed + dest.subSequence(dend, dest.length)
        return if (Regex("\\d{0,4}( [A-Z]{0,2})?").matches(result)) typed else ""
    }
}
