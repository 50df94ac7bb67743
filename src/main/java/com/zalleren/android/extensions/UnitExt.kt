/*
 * Converts body measurements: kilograms to whole pounds, centimetres or millimetres to inches
 * shown to the nearest quarter, and centimetres to a feet-and-inches string. Inch values are first
 * rounded to two decimals by roundToDecimals.
 */
package com.zalleren.android.extensions

import android.text.Spanned

import androidx.core.text.HtmlCompat

import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt

fun Float.kgToLbInt(): Int {
    return this.toDouble().kgToLbInt()
}

fun Double.kgToLbInt(): Int {
    val lb = this.times(2.20462)
    // 70 kg gives 154.32 lb, which rounds to 154.
    return round(lb).toInt()
}

private fun Double.roundToDecimals(decimals: Int): Double {
    val dotAt10 = 10.0.pow(decimals)
    return (this * dotAt10).roundToInt() / dotAt10
}

private fun Double.toInchesFromCmOrMm(unit: String): Double {
    // Any unit other than "mm" is treated as centimetres.
    val cmOrMm = if (unit == "mm") this / 10 else this
    return (cmOrMm / 2.54).roundToDecimals(2)
}

fun Double.cmToInchSpanned(unit: String = "cm"): Spanned {
    val inch = this.toInchesFromCmOrMm(unit)
    val floor = floor(inch).toInt()
    val firstPartMax = inch - floor
    var fraction = ""
    // A fractional part from 0.875 up rounds to the next whole inch; otherwise it becomes ¾ from
    // 0.625, ½ from 0.375, ¼ from 0.1225, and is dropped below that. For example, 8 cm is 3.15 in,
    // which gives "3¼".
    if (firstPartMax >= 0.875) {
        fraction = (floor + 1).toString()
    } else if (firstPartMax >= 0.625) {
        fraction = "${floor}¾"
    } else if (firstPartMax >= 0.375) {
        fraction = "${floor}½"
    } else if (firstPartMax >= 0.1225) {
        fraction = "${floor}¼"
    } else {
        fraction = floor.toString()
    }

    return HtmlCompat.fromHtml(fraction, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun Double.cmToFeetInchText():String{
    // 175 cm is 68.9 in, which rounds to 69 and gives "5'9''".
    val inch = Math.rint((this / 2.54).roundToDecimals(2)).toInt()
    val feet = inch / 12
    val remain = inch % 12
    return "$feet'$remain''"
}
