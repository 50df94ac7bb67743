/*
 * String helpers that turn nullable text into numbers, HTML spans or clipboard content, returning
 * zero or empty values instead of throwing on null or unparseable input. The two rounding presets
 * call toScaleBigDecimal, and the base-36 helper ends in toSafeLong.
 */
package com.telnedor.litbcore.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.util.Locale

/**
 * 以英文Locale格式化字符串，为空时返回""
 */
fun String?.formatEnglish(): String =
    if (this.isNullOrEmpty()) "" else String.format(
        Locale.ENGLISH,
        this
    )

fun String.formatAsHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * A call with no arguments resolves to the parameterless overload above. Both parse in legacy
 * mode, which separates block elements with blank lines.
 */
fun String.formatAsHtml(
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)

fun Spanned.copy(context: Context) {
    // If the service is not a ClipboardManager, the safe cast gives null and nothing is copied.
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clipData = ClipData.newPlainText("text", this)
    clipboardManager?.setPrimaryClip(clipData)
}

/**
 * 判断String 是否为空
 */
fun String?.isEmptyString(): Boolean =
    this.isNullOrEmpty() || this == null || this == "" || this == "null"

fun String?.toZeroBigDecimal(): BigDecimal {
    // ROUND_UP rounds away from zero, so "1.2" becomes 2 and "-1.2" becomes -2.
    return this.toScaleBigDecimal(0, BigDecimal.ROUND_UP)
}

fun String?.toTwoBigDecimal(): BigDecimal {
    // ROUND_HALF_UP turns "1.005" into 1.01 and "1.004" into 1.00.
    return this.toScaleBigDecimal(2, BigDecimal.ROUND_HALF_UP)
}

/**
 * 将string 转化为带精度的 bigDecimal
 */
fun String?.toScaleBigDecimal(scale: Int, roundingMode: Int): BigDecimal {
    if (this.isNullOrEmpty()) {
        return BigDecimal(0).setScale(scale, roundingMode)
    }
    return try {
        BigDecimal(this.toString()).setScale(scale, roundingMode)
    } catch (e: Exception) {
        // Any parse failure, such as "abc", yields zero at the requested scale, for example 0.00
        // for scale 2.
        BigDecimal(0).setScale(scale, roundingMode)
    }
}

/**
 * 将String转换成Long，如果String不合法则返回0
 */
fun String?.toSafeLong(): Long {
    if (this != null) {
        // Decimals and out-of-range values fail toLongOrNull, so "12.5" and "9223372036854775808"
        // both return 0.
        this.toLongOrNull()?.let {
            return it
        }
    }
    return 0L
}

/**
 * 将String转换成Int，如果String不合法则返回0
 */
fun String?.toSafeInt(): Int {
    if (this != null) {
        this.toIntOrNull()?.let {
            return it
        }
    }
    return 0
}

/**
 * 将String转换成Float，如果String不合法则返回0f
 */
fun String?.toSafeFloat(): Float {
    if (this != null) {
        this.toFloatOrNull()?.let {
            return it
        }
    }
    return 0f
}

/**
 * 将String转换成Double，如果String不合法则返回0.0
 */
fun String?.toSafeDouble(): Double {
    if (this != null) {
        this.toDoubleOrNull()?.let {
            return it
        }
    }
    return 0.0
}

/**
 * Maps each alphanumeric char to its base-36 value, joins the values and
 * parses at most the first 18 digits as a Long
 * @receiver String
 * @return Long
 */
fun String?.toSafeCharLong(): Long {
    var donationReceiptsStaffId = this ?: "0"
    // Non-alphanumerics are dropped first. For example, "a-1" becomes "a1", maps to 10 and 1, and
    // joins to "101", giving 101.
    donationReceiptsStaffId = donationReceiptsStaffId.replace("[^a-zA-Z0-9]".toRegex(), "")
    return donationReceiptsStaffId.map {
        it.toString().toLong(36)
    }.joinToString(
        ""
    ).run {
        // Eighteen decimal digits stay below Long.MAX_VALUE, so the cut keeps toSafeLong from
        // overflowing. An empty result, such as one from "--", parses to 0.
        if (length > 18) substring(0, 18).toSafeLong() else substring(
            0,
            length
        ).toSafeLong()
    }
}
