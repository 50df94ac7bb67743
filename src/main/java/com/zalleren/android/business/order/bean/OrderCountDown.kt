package com.zalleren.android.business.order.bean

import android.content.Context
import java.util.Locale

/**
 * Time left to pay an order, from (ms since the order was loaded, (package time left, flash
 * time to cancel)) in seconds: a flash order (time to cancel 0 or more) counts down its time to
 * cancel, any other the package's time left. Gives the text ("1d 02:03:04" with days when
 * [showDay], else "26:03:04") and the seconds left, never below 0.
 */
fun Pair<Long, Pair<Long, Long>>.countDownTime(context: Context, showDay: Boolean): Pair<String, Long> {
    val (cutDown, timeToCancel) = second
    val left = ((if (timeToCancel >= 0L) timeToCancel else cutDown) - first / 1000L).coerceAtLeast(0L)
    val days = if (showDay) left / 86_400L else 0L
    val hours = (left - days * 86_400L) / 3_600L
    val clock = String.format(Locale.US, "%02d:%02d:%02d", hours, left % 3_600L / 60L, left % 60L)
    return Pair(if (days > 0L) "${days}d $clock" else clock, left)
}
