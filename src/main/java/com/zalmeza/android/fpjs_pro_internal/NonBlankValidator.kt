package com.zalmeza.android.fpjs_pro_internal

/** True for a blank value, which the entry factory then reports as missing. */
object NonBlankValidator : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isBlank()
}
