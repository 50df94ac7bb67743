package com.zalleren.android.util

import com.zalleren.android.extensions.dateFormatter

/** A server time (seconds or milliseconds) shown as the app's date, "MM/dd/yyyy". */
class DateFormatter(private val time: Long) {
    fun format(): String = dateFormatter(time)
}
