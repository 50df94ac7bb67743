/*
 * Builds GradientDrawable backgrounds from color resource ids: solid rectangles or ovals with an
 * optional corner radius and stroke, and two-color linear gradients. The circle builder delegates
 * to createRectShape with the OVAL shape and then sets square bounds. Radii given in dp pass
 * through getDp, while the stroke width is used as given in pixels.
 */
package com.zalleren.android.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R

/**
 * Create shape
 */

fun Context.createCircleShape(@ColorRes solidColor: Int, radiusWithDp: Int): Drawable {
    // For example, radiusWithDp 10 gives a diameter of twice getDp(10).
    val diameter = radiusWithDp.getDp() * 2
    val shape = createRectShape(
        solidColor = solidColor,
        radiusWithDp = radiusWithDp,
        shape = GradientDrawable.OVAL
    )
    // The bounds make a diameter-by-diameter square, so the oval draws as a circle until other
    // bounds are applied.
    shape.setBounds(0, 0, diameter, diameter)
    return shape
}

fun Context.createGradientShape(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    radius: Int? = null,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR
): Drawable {
    val gradientDrawable = GradientDrawable()
    val stateGradient =
        intArrayOf(ContextCompat.getColor(this, startColor), ContextCompat.getColor(this, endColor))
    gradientDrawable.setColors(stateGradient)
    gradientDrawable.orientation = orientation
    // Without a radius, the drawable keeps GradientDrawable's default corners.
    radius?.let {
        gradientDrawable.cornerRadius = it.getDp().toFloat()
    }
    return gradientDrawable
}

fun Context.createRectShape(
    @ColorRes solidColor: Int = R.color.transparent,
    radiusWithDp: Int? = null,
    shape: Int = GradientDrawable.RECTANGLE,
    strokePixel: Int? = null,
    @ColorRes strokeColor: Int? = null
): Drawable {
    val rectShape = GradientDrawable()
    rectShape.shape = shape
    rectShape.setColor(ContextCompat.getColor(this, solidColor))
    radiusWithDp?.let {
        rectShape.cornerRadius = it.getDp().toFloat()
    }
    // A stroke is added only when both width and color are given, and either one alone is ignored.
    if (strokeColor != null && strokePixel != null) {
        val color = ContextCompat.getColor(this, strokeColor)
        rectShape.setStroke(strokePixel, color)
    }
    return rectShape
}
