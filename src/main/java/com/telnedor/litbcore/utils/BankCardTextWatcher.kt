/*
 * A TextWatcher that rewrites the field on every edit and restores the cursor by digit count.
 */
package com.telnedor.litbcore.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Shows a card number in groups of four digits ("4111 1111 1111 1111"), at most maxLength
 * characters with the spaces, keeping the cursor after the same digit.
 */
class BankCardTextWatcher(private val editText: EditText, private val maxLength: Int) : TextWatcher {
    /**
     * Set while s.replace runs, so the afterTextChanged call that the replacement triggers returns
     * at once.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val text = s.toString()
        val digitsBeforeCursor = text.take(editText.selectionEnd.coerceIn(0, text.length)).count { it.isDigit() }
        val formatted = text.filter { it.isDigit() }.chunked(4).joinToString(" ").take(maxLength)
        // Returning on already formatted text stops the loop and leaves the cursor alone.
        if (formatted == text) return
        formatting = true
        s.replace(0, s.length, formatted)
        formatting = false
        var cursor = 0
        var seen = 0
        // For "41111" with the cursor at 5, five digits count, formatted is "4111 1", and the walk
        // passes the space to stop at 6.
        while (cursor < formatted.length && seen < digitsBeforeCursor) {
            if (formatted[cursor].isDigit()) seen++
            cursor++
        }
        editText.setSelection(cursor.coerceAtMost(editText.length()))
    }
}
