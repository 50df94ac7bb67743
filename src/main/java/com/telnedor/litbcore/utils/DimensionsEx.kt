package com.telnedor.litbcore.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * Size helpers: dp to px and screen size, from the display metrics.
 */
private val metrics get() = Resources.getSystem().displayMetrics

fun dip2px(context: Context, dp: Number): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics) + 0.5f).toInt()

fun dip2px(view: View, dp: Number): Int = dip2px(view.context, dp)

/** [dp] in px, by the system's display metrics. */
fun dip2px(dp: Number): Int = getDp(dp)

fun getDp(value: Number): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics) + 0.5f).toInt()

@JvmName("numberGetDp")
fun Number.getDp(): Int = getDp(this)

/** This many dp, in px. */
val Number.dp: Int
    @JvmName("numberDp") get() = getDp(this)

/** A text size in px, as sp. */
@JvmName("floatGetPx")
fun Float.getPx(): Int = (this / metrics.scaledDensity + 0.5f).toInt()

/** A text size in px, as sp. */
val Float.px: Int
    @JvmName("floatPx") get() = getPx()

fun getScreenWidth(): Int = metrics.widthPixels

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(): Int = metrics.heightPixels

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
