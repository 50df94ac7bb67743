package com.telnedor.litbcore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Times below 10^11 are taken as seconds, larger ones as milliseconds.
 */
private fun Long.toMillis(): Long = if (this in 1 until 100_000_000_000L) this * 1000 else this

fun format2DateString(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time.toMillis()))

fun Long.formatTime(pattern: String): String = format2DateString(this, pattern)
