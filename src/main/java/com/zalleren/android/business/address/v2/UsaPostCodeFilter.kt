package com.zalleren.android.business.address.v2

import android.text.InputFilter
import android.text.Spanned

/** Lets only a US ZIP code be typed: digits, and one dash after the first five ("12345-6789"). */
class UsaPostCodeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end).toString()
        val result = dest.replaceRange(dstart, dend, typed).toString()
        return if (Regex("\\d{0,5}|\\d{5}-\\d{0,4}").matches(result) && (result.length <= 5 || result[5] == '-')) null else ""
    }
}
