package com.zalleren.android.business.flash

import android.content.Context
import com.zalleren.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The label pair of a flash session: first its state (upcoming while [countdownToStart] runs, on
 * going while [countdownToEnd] runs, else ended), second its start time of day ([startTime] in
 * epoch seconds) as HH:mm.
 */
fun flashSessionTime(countdownToStart: Long, countdownToEnd: Long, startTime: Int, context: Context): Pair<String, String> {
    val state = when {
        countdownToStart > 0 -> R.string.flash_session_upcoming
        countdownToEnd > 0 -> R.string.flash_session_ongoing
        else -> R.string.flash_session_ended
    }
    val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(startTime * 1000L))
    return Pair(context.getString(state), time)
}
