package com.zalleren.android.business.pay.widget.textfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only a card expiry "MM/YY" be typed: month 01-12, then "/" and two year digits. A digit
 * typed right after a whole month gets the "/" put before it.
 */
class CreditCardInputDateFilter : InputFilter {
    private val partial = Regex("0|1|(0[1-9]|1[0-2])(/\\d{0,2})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end).toString()
        val result = dest.replaceRange(dstart, dend, typed).toString()
        if (result.isEmpty() || partial.matches(result)) return null
        val slashed = dest.replaceRange(dstart, dend, "/$typed").toString()
        return if (dstart == 2 && dend == 2 && typed.isNotEmpty() && typed[0].isDigit() && partial.matches(slashed)) "/$typed" else ""
    }
}
