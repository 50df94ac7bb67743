package com.zalmeza.android.fpjs_pro_internal

/**
 * The result of one collection step: Success (also called Ok) with its value, or Err (also
 * called Failure) with what went wrong.
 */
sealed class Outcome

typealias Ok = Success

typealias Failure = Err

internal typealias t7 = Success

internal typealias i0_2 = Err

/** What went wrong, for a failed step. */
val Err.error: Throwable
    get() = value as? Throwable ?: IllegalStateException(value.toString())
