/*
 * Pulls a timestamp out of text with a regular expression and converts it to epoch nanoseconds.
 * parseWithPattern finds the match that follows dateSelection and passes groups 3, 5 and 7 to
 * parseTimestamp as the date text, nanosecond digits and an optional offset. parseTimestamp parses
 * the date and adds the nanoseconds and the offset that parseOffset computes. Any thrown error at
 * each step becomes a Failure.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object TimestampParser {
    fun parseWithPattern(
        parser: TimestampParser, input: String, dateSelection: String
    ): Outcome<Long> {
        val outcome: Outcome<Outcome<Long>> = try {
            val modeDelimitedExpression = "$dateSelection(.*?)(${TimestampPatternKey.value()})"
            val phases = Regex(
                modeDelimitedExpression
            ).find(input)
            // With no match or a missing group, the !! throws, and the catch below turns that into
            // a Failure. Group 7 may be absent, which leaves timezone null.
            val timestamp = phases?.groups?.get(3)?.value!!
            val colorScale = phases?.groups?.get(5)?.value!!
            val timezone = phases?.groups?.get(7)?.value
            Success(
                parseTimestamp(
                    timestamp, colorScale, timezone
                )
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        // The outer Outcome wraps parseTimestamp's own Outcome, and bind reduces the two into the
        // single Outcome<Long> returned.
        return outcome.bind()
    }

    fun parseTimestamp(
        timestamp: String, nanoSeconds: String, timezone: String?
    ): Outcome<Long> {
        return try {
            val format = SimpleDateFormat(
                DateFormatKey.value(), Locale.US
            ).apply {
                val zoneOutcome: Outcome<TimeZone> = try {
                    Success(TimeZone.getTimeZone(TimeZoneKey.value()))
                } catch (e: Throwable) {
                    Failure(e)
                }
                // If the zone lookup throws, the formatter uses the zone named by UtcZoneKey
                // instead.
                calendar.timeZone = zoneOutcome.getOrDefault(TimeZone.getTimeZone(UtcZoneKey.value()))
            }
            val date = format.parse(timestamp)!!
            val nanos = nanoSeconds.toLong()
            // An offset that fails to parse counts as 0 and does not fail the whole parse.
            val offset = timezone?.let { parseOffset(it).getOrNull() } ?: 0L
            // Epoch time in nanoseconds, shifted by the parsed offset
            Success(date.time * 1000000 + nanos + offset)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    fun parseOffset(offset: String): Outcome<Long> {
        return try {
            // Accepts only the form sign plus HHMM, such as "+0530"; "+05:30" fails on length.
            require(offset.length == 5)
            require(listOf('-', '+').contains(offset[0]))
            require(offset.substring(1..4).all { it.isDigit() })
            val hours = offset.substring(1..2).toLong()
            require(hours in 0..23)
            val minutes = offset.substring(3..4).toLong()
            require(minutes in 0..59)
            // For "+0130", hours 1 and minutes 30 give 90 minutes, or 5,400,000,000,000 ns. A '+'
            // sign negates this value, so adding it moves a time written with a positive offset
            // earlier.
            val minutesAndHours = (hours * 60 + minutes) * 60 * 1_000_000_000
            Success(
                when (offset[0]) {
                    '-' -> minutesAndHours
                    '+' -> -minutesAndHours
                    else -> throw Exception()
                }
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
