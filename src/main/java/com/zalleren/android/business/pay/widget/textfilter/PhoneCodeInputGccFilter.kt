package com.zalleren.android.business.pay.widget.textfilter

import android.text.InputFilter
import android.text.Spanned

/** Gulf numbers (ARE, SAU): digits only; one trunk 0 may lead ("05..."), never "00". */
class PhoneCodeInputGccFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (Regex("(0?[1-9]\\d*|0)?").matches(result)) null else ""
    }
}
