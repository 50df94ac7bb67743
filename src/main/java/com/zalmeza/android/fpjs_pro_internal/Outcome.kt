package com.zalmeza.android.fpjs_pro_internal

/**
 * The result of one collection step: Success (also called Ok) with its value, or Err (also
 * called Failure) with what went wrong.
 */
sealed class Outcome

typealias Ok = Success

typealias Failure = Err

/** What went wrong, for a failed step. */
val Err.error: Throwable
    get() = value as? Throwable ?: IllegalStateException(value.toString())
