/*
 * Runs a block under a time limit and turns any failure into an Err holding ErrorInfo, keeping
 * timeouts apart from other errors.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

object TimeLimiter {

    @JvmStatic
    fun runWithTimeout(timeout: Long, block: () -> Any?): Outcome {

        val action = TimedAction(block)
        val outcome = TimeLimiterCore.execute(
            timeout = timeout,
            action = action
        )

        return when (val result = ResultHelper.fromResult(outcome)) {
            is Ok -> result
            is Err -> {
                val error = result.value as Throwable
                // A TimeoutSignal is unwrapped to its TimeoutException cause; anything else
                // becomes GenericError.
                val wrapped: ErrorInfo = if (error is TimeoutSignal) {
                    TimeoutError(error.cause!! as TimeoutException)
                } else {
                    GenericError(error)
                }
                Err(wrapped)
            }
        }
    }

    @JvmStatic
    fun runWithDefaultTimeout(block: () -> Any?): Outcome {
        return runWithTimeout(
            timeout = 1000,
            block = block
        )
    }

    /**
     * Runs with the same 1000 ms limit, but the block goes through SafeAction, and the Err carries
     * the inner error taken back out of ErrorInfo instead of the wrapper.
     */
    @JvmStatic
    fun unwrapError(block: () -> Any?): Outcome {
        val result = runWithTimeout(
            timeout = 1000,
            block = SafeAction(block)
        )
        return when (result) {
            is Ok -> result
            is Err -> Err((result.value as ErrorInfo).error)
        }
    }
}
