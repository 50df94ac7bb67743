/*
 * Forwards to android.util.Log only while SHOW_LOG is true, using the default tag when the tag is
 * null and the text "null" for a null message. printException logs a stack trace under the default
 * tag and skips null.
 */
package com.telnedor.litbcore.utils

import android.util.Log

/**
 * Log helper: writes to logcat while [SHOW_LOG] is on (switched from the UAT screen).
 */
object LogUtils {
    private const val DEFAULT_TAG = "LITB"

    /**
     * A plain mutable Java field, read on every call, so switching it takes effect for the next
     * log line.
     */
    @JvmField
    var SHOW_LOG = true

    @JvmStatic
    fun d(msg: String?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (SHOW_LOG) Log.d(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) = i(DEFAULT_TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (SHOW_LOG) Log.i(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        if (SHOW_LOG) Log.w(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) = e(DEFAULT_TAG, msg)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, t: Throwable? = null) {
        if (SHOW_LOG) Log.e(tag ?: DEFAULT_TAG, msg.toString(), t)
    }

    @JvmStatic
    fun printException(t: Throwable?) {
        if (SHOW_LOG && t != null) Log.e(DEFAULT_TAG, Log.getStackTraceString(t))
    }
}
