package com.zalmeza.android.fpjs_pro_internal

/** The Result as an Outcome: Success with its value, or Err with what it failed with. */
internal fun <T> Result<T>.toOutcome(): Outcome = fold({ Success(it) }, { Err(it) })

/** The Success's value, or default for an Err. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Outcome.valueOr(default: T): T = when (this) {
    is Success -> value as T
    is Err -> default
}
