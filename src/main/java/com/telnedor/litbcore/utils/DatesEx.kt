package com.telnedor.litbcore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date helpers. format2DateString takes milliseconds (a birth date as the account screen sends it); formatTime
 * takes times below 10^11 as seconds, larger ones as milliseconds.
 */
private fun Long.toMillis(): Long = if (this in 1 until 100_000_000_000L) this * 1000 else this

fun format2DateString(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

fun Long.formatTime(pattern: String): String = format2DateString(toMillis(), pattern)
