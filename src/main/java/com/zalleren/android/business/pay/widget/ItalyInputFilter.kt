package com.zalleren.android.business.pay.widget

import android.text.InputFilter
import android.text.Spanned

/** Italian numbers: digits only, a landline starting 0 or a mobile starting 3, at most 11 digits. */
class ItalyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (Regex("([03]\\d{0,10})?").matches(result)) null else ""
    }
}
