package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

/** Why a time-limited step failed, with the error it failed with. */
sealed class ErrorInfo(val error: Throwable)

/** The step ran past its limit. */
class TimeoutError(error: TimeoutException) : ErrorInfo(error)

/** The step itself failed. */
class GenericError(error: Throwable) : ErrorInfo(error)
