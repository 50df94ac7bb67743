/*
 * Thin wrappers that forward to standard range helpers: clamping numbers and Dp values, picking a
 * random Int from a range, and building reversed or stepped Int progressions.
 */
package kotlin.ranges

import androidx.compose.ui.unit.Dp

import kotlin.random.Random

public fun a(value: Double): Double {
    return value.coerceAtLeast(0.0)
}

public fun b(value: Long): Long {
    return value.coerceAtLeast(0L)
}

public fun c(value: Dp, maximumValue: Dp): Comparable<*> {
    return value.coerceAtMost(maximumValue)
}

public fun d(value: Int, range: IntRange): Int {
    return value.coerceIn(range)
}

public fun e(value: Long, range: LongRange): Long {
    return value.coerceIn(range)
}

public fun f(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<*> {
    return value.coerceIn(range)
}

/**
 * Throws NoSuchElementException when the range is empty.
 */
public fun g(range: IntRange, random: Random.Default): Int {
    return range.random(random)
}

public fun h(range: IntRange): IntProgression {
    return range.reversed()
}

/**
 * A non-positive step throws; stepping 1..6 by 2 yields 1, 3, 5.
 */
public fun i(step: Int, range: IntRange): IntProgression {
    return range.step(step)
}
