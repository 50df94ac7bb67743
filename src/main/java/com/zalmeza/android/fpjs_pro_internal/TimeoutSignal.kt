package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

/** Thrown by TimeLimiterCore when an action outlives its limit; the cause is the wait's timeout. */
internal class TimeoutSignal(cause: TimeoutException) : Exception(cause) {
    /** Reports where the worker is stuck: its stack, when the worker had started. */
    constructor(workerStack: List<StackTraceElement>?, cause: TimeoutException) : this(cause) {
        if (workerStack != null) stackTrace = workerStack.toTypedArray()
    }
}
