package com.zalleren.android.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R

/** createRectShape with the context passed first instead of as receiver. */
fun createRectShape(
    context: Context,
    @ColorRes solidColor: Int = R.color.transparent,
    radiusWithDp: Int? = null,
    shape: Int = GradientDrawable.RECTANGLE,
    strokePixel: Int? = null,
    @ColorRes strokeColor: Int? = null
): Drawable = context.createRectShape(solidColor, radiusWithDp, shape, strokePixel, strokeColor)

/**
 * A rectangle with its own radius (dp) per corner and a border of borderWidth pixels; the border
 * width and colour have no defaults so plain createRectShape calls never land here.
 */
fun Context.createRectShape(
    @ColorRes fillColor: Int,
    topLeftR: Int = 0,
    topRightR: Int = 0,
    bottomRightR: Int = 0,
    bottomLeftR: Int = 0,
    borderWidth: Int,
    @ColorRes borderColor: Int
): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(ContextCompat.getColor(this@createRectShape, fillColor))
    val radii = listOf(topLeftR, topRightR, bottomRightR, bottomLeftR).map { it.getDp().toFloat() }
    cornerRadii = radii.flatMap { listOf(it, it) }.toFloatArray()
    setStroke(borderWidth, ContextCompat.getColor(this@createRectShape, borderColor))
}
