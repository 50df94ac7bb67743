/*
 * Animates a Point along a quadratic Bezier curve bent toward one fixed control point.
 */
package com.zalleren.android.util

import android.animation.TypeEvaluator
import android.graphics.Point
import kotlin.math.pow

class BezierEvaluator : TypeEvaluator<Point> {
    private val controlPoint: Point
    constructor(controlPoint: Point) {
        this.controlPoint = controlPoint
    }

    override fun evaluate(t: Float, start: Point?, end: Point?): Point {
        val tCur = 1 - t
        // Each axis is (1-t)²·start + 2(1-t)t·control + t²·end, with null ends taken as 0. For
        // example, t=0.5 with x values 0, 100 and 200 gives 0 + 50 + 50 = 100, truncated to Int.
        return Point((((((tCur).toDouble().pow(2.0) * (start?.x
                ?: 0)) + (2 * tCur * t * controlPoint.x)) + ((t.toDouble()).pow(2.0) * (end?.x ?: 0)))).toInt(), ((tCur.toDouble().pow(2.0) * (start?.y
                ?: 0)) + (2 * tCur * t * controlPoint.y) + t.toDouble().pow(2.0) * (end?.y ?: 0)).toInt())

    }
}
