/*
 * A ReplacementSpan that paints its text range as a badge. getSize reserves the measured text
 * width plus radius on each side. draw fills that box from top to bottom with bgColor, then draws
 * the text in textColor, inset by radius.
 */
package com.zalleren.android.business.listing.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text as a badge: a rounded rectangle of bgColor (radius in pixels) with the text in
 * textColor on it.
 */
class RoundBackgroundImageSpan(private val bgColor: Int, private val radius: Int, private val textColor: Int) :
    ReplacementSpan() {

    /**
     * For example, text measuring 40.4 px with a radius of 6 reserves 40 + 12 = 52 px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        Math.round(paint.measureText(text, start, end)) + 2 * radius

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // The paint is shared with the rest of the line, so its colour is saved and put back at
        // the end.
        val oldColor = paint.color
        val width = paint.measureText(text, start, end) + 2 * radius
        paint.color = bgColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius.toFloat(), radius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + radius, y.toFloat(), paint)
        paint.color = oldColor
    }
}
