package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

/** Thrown by TimeLimiterCore when an action outlives its limit; the cause is the wait's timeout. */
internal class TimeoutSignal(cause: TimeoutException) : Exception(cause)
