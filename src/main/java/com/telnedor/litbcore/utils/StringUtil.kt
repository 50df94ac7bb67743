package com.telnedor.litbcore.utils

import android.widget.TextView

/** Small string checks and formats. */
object StringUtil {
    /** True for null, blank and the text "null". */
    @JvmStatic
    fun isStringNull(s: String?): Boolean = s.isNullOrBlank() || s.trim().equals("null", ignoreCase = true)

    /**
     * [text] ending with a colon (added unless it ends with one), as shown before a value;
     * the view decides the colon: the full-width one for CJK locales of its configuration.
     */
    @JvmStatic
    fun addColonForString(view: TextView?, text: String?): String {
        val t = text.orEmpty().trimEnd()
        if (t.endsWith(":") || t.endsWith("：")) return t
        val lang = view?.resources?.configuration?.locales?.get(0)?.language
        return t + if (lang == "zh" || lang == "ja") "：" else ":"
    }
}
