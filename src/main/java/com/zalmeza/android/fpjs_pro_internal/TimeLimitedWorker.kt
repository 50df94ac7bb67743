/*
 * Runs an action on a shared executor with a wall-clock limit and returns its value or failure as
 * a Result. runWithLimit submits a task that goes through runOnWorker. runOnWorker marks the
 * executing thread with a worker flag and publishes that thread into a shared AtomicReference. On
 * timeout, runWithLimit reads that reference to attach the worker's stack trace to the failure,
 * and on any failure it cancels the future.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

internal abstract class TimeLimitedWorker {
    companion object {
        /**
         * Runs action on TimeLimitExecutor.executor and waits up to millis; a failed submit, a
         * timeout or a thrown action all give a failure.
         */
        fun runWithLimit(millis: Long, action: TimeLimitedAction): Result<Any?> {
            // Filled by the worker once it starts; still null if the task is queued when the wait
            // ends, in which case the stack trace is null.
            val threadRef = AtomicReference<Thread?>(null)
            val flagValue = WorkerThreadMarker.isWorker.get()
            val task =
                Callable {
                    runOnWorker(
                        threadRef,
                        action
                    )
                }

            val submitResult = runCatching {
                TimeLimitExecutor.executor.submit(task)!!
            }
            val future = submitResult
                .getOrElse { return Result.failure(it) }

            val timeoutResult = runCatching {
                // Exceptions thrown by the action arrive here wrapped in ExecutionException, and
                // the recovery below rethrows them unchanged.
                future.get(millis, TimeUnit.MILLISECONDS)
            }

            val finalResult = timeoutResult.recoverCatching { err ->
                when (err) {
                    is TimeoutException -> {
                        val thread = threadRef.get()
                        val stackTrace = thread?.stackTrace?.filterNotNull()
                        throw TimeoutSignal(stackTrace, err)
                    }

                    else -> throw err
                }
            }

            finalResult.onFailure {
                runCatching {
                    // Cancelling with interruption lets a timed-out action stop early if it
                    // responds to interrupts; a cancel that throws is ignored, so the original
                    // failure is returned.
                    future.cancel(true)
                }
            }

            return finalResult
        }

        fun runOnWorker(
            thread: AtomicReference<Thread?>,
            action: () -> Any?
        ): Any? {
            val threadFlag = WorkerThreadMarker.isWorker
            threadFlag.set(true)
            thread.set(Thread.currentThread())

            try {
                val result = action()
                return result
            } finally {
                // Removed in finally so that an executor thread reused for other work does not
                // keep the flag after the action returns or throws.
                threadFlag.remove()
            }
        }
    }
}
