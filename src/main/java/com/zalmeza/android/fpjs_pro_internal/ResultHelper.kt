package com.zalmeza.android.fpjs_pro_internal

internal object ResultHelper {
    fun fromResult(value: Result<Any>): Outcome =
        when (value.isSuccess) {
            true -> Success(value = value.getOrThrow())
            false -> Err(value = value.exceptionOrNull()!!)
        }

    fun unwrap(value: Outcome): Outcome =
        when (value) {
            is Success -> value.value as Outcome
            is Err -> value
        }
}
