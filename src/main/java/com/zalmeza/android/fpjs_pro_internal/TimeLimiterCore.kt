package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runs an action on a worker thread and waits for it at most timeout milliseconds. A late action is
 * cancelled and fails with TimeoutSignal; an action's own failure comes back as it was thrown.
 */
internal object TimeLimiterCore {
    private val executor = Executors.newCachedThreadPool()

    @Suppress("UNCHECKED_CAST")
    fun execute(timeout: Long, action: () -> Any?): Result<Any> {
        val result = runCatching {
            val future = executor.submit<Any?> { action() }
            try {
                future.get(timeout, TimeUnit.MILLISECONDS)
            } catch (e: TimeoutException) {
                future.cancel(true)
                throw TimeoutSignal(e)
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        return result as Result<Any>
    }
}
