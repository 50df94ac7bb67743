package com.zalleren.android.business.pay.widget.textfilter

import android.text.InputFilter
import android.text.Spanned

/** Lets only a national number be typed after the country code: digits, never a leading 0. */
class PhoneCodeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (Regex("([1-9]\\d*)?").matches(result)) null else ""
    }
}
