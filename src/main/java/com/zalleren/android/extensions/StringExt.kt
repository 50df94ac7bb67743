/*
 * Builds styled text from plain strings: it colours one substring, colours the parts wrapped in
 * "$" markers and can make them clickable, puts a drawable icon in front of text, and compares
 * numeric strings. The "$"-marker overloads find the first pair, remove it and pass the range to
 * setStringStyle. setStringStyle styles that range and then recurses on each further pair. Span
 * errors caused by bad indices are caught and printed, so callers get the text back with fewer
 * spans.
 */
package com.zalleren.android.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.util.VerticalImageSpan

/**
 * 把一个字符串中的某个子字串 转换颜色显示
 *
 * @param changeText String
 * @param color Int
 * @receiver String
 * @return SpannableStringBuilder
 */
fun String.changeTextColor(changeText: String, @ColorInt color:Int): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(
            this)
    try {
        val colorSpan = ForegroundColorSpan(color)
        // indexOf gives -1 when changeText is missing; setSpan then throws, the exception is
        // caught, and the text comes back uncoloured. Only the first occurrence is coloured.
        val startInt = this.indexOf(changeText)
        val endInt = startInt + changeText.length
        spannableString.setSpan(colorSpan, startInt, endInt,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    } catch (e: Exception) {
        e.printStackTrace()
    }

    return spannableString
}


/**
 * 设置一个字符串中的某一个子串的颜色
 *
 * @param color Int
 * @return SpannableStringBuilder
 */
fun String.getSpannableString(@ColorInt color: Int): SpannableStringBuilder {
    var specStr = "$"
    val startInt1 = this.indexOf(specStr)
    // For "Pay $10$ now" the markers are at 4 and 7, so the end is 6; with both markers removed,
    // range 4..6 covers "10" in "Pay 10 now".
    val endInt1 = this.indexOf(specStr, startInt1 + specStr.length) - 1
    return SpannableStringBuilder(
            this.replaceFirst("$", "").replaceFirst("$", "")).setStringStyle(startInt1, endInt1, color, null, 0)

}

fun String.getSpannableString(@ColorInt color: Int, clicks:Array<ClickableSpan?>): SpannableStringBuilder {
    var specStr = "$"
    val startInt1 = this.indexOf(specStr)
    val endInt1 = this.indexOf(specStr, startInt1 + specStr.length) - 1

    // clicks needs one span for each marked pair, in order, because setStringStyle indexes it by
    // how many pairs it has handled.
    return SpannableStringBuilder(
            this.replaceFirst("$", "").replaceFirst("$", "")).setStringStyle(startInt1, endInt1, color, clicks, 0)

}

fun String.getSpannableString(@ColorInt defaultColor: Int,@ColorInt color: Int): SpannableString {
    var startInt = this.indexOf("$")
    var endInt = this.indexOf("$", startInt + 1) - 1
    // Every "$" is removed, but only the first pair gets color, and the text before and after it
    // gets defaultColor. For "Pay $10$ now" this gives 0..4 and 6..10 in the default colour and
    // 4..6 in color.
    val spannableString = SpannableString(this.replace("$", ""))

    try {
        spannableString.setSpan(
                ForegroundColorSpan(color),
                startInt,
                endInt,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (startInt != 0) {
            spannableString.setSpan(
                    ForegroundColorSpan(defaultColor),
                    0,
                    startInt,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (endInt != spannableString.length) {
            spannableString.setSpan(
                    ForegroundColorSpan(defaultColor),
                    endInt,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannableString
}

fun getText(context: Context, text:String, drawId:Int): SpannableString? {
    // The first of the two spaces is covered by the icon span, which is sized to the drawable's
    // minimum size; the second space keeps a gap before the text.
    val text = "  " + text
    val spannable = SpannableString(text)
    val image = context.resources.getDrawable(drawId)
    image.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
    val span = VerticalImageSpan(image)
    spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}


infix fun String.greaterThan(s:String):Boolean{
    // Blank input on either side gives false. Otherwise both sides are parsed as Double, so "10.5"
    // greaterThan "9" is true, and non-numeric text throws NumberFormatException.
    if(this.isBlank() || s.isBlank()){
        return false
    }else{
        return this.toDouble() > s.toDouble()
    }
}

/**
 * 给 startInt 到 endInt 设置颜色和点击事件，并递归处理后续被 "$" 包围的子串
 */
fun SpannableStringBuilder.setStringStyle(
        startInt: Int,
        endInt: Int,
        color: Int,
        clicks: Array<ClickableSpan?>?,
        position: Int
): SpannableStringBuilder {
    try {
        this.setSpan(
                ForegroundColorSpan(color),
                startInt,
                endInt,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // If clicks is too short, clicks[position] throws after the colour span is already set,
        // and the catch keeps that colour.
        if (clicks != null && clicks.size >= 0) {
            this.setSpan(
                    clicks[position],
                    startInt,
                    endInt,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val startInt1 = this.indexOf("$")
    // A "$" at index 0 does not start a further pair. Both marker indices come from the text
    // before deletion. Removing the opening marker shifts the closing one left by one, so endInt2
    // is both its new index and the end of the range. For example, in "a b c $d$" the markers are
    // at 6 and 8, and the result is "a b c d" with range 6..7.
    if (startInt1 > 0) {
        LogUtils.d("getSpannableString  string = " + this)
        LogUtils.d("getSpannableString  startInt1 = " + startInt1)
        val endInt1 = this.indexOf("$", startInt1 + 1)
        val endInt2 = endInt1 - 1
        return SpannableStringBuilder(
                this.delete(startInt1, startInt1 + 1)
                        .delete(endInt2, endInt1)
        ).setStringStyle(
                startInt1,
                endInt2,
                color,
                clicks,
                position + 1
        )
    }
    return this
}
