/*
 * Runs a batch of functions in parallel on one shared cached thread pool and returns one Success
 * or Failure for each function, in argument order.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Executors
import java.util.concurrent.Future

abstract class ConcurrentRunner {
    companion object {
        private val executor = Executors.newCachedThreadPool()

        @JvmStatic
        fun <T> runAllConcurrently(vararg functions: () -> T): List<Outcome> {
            // Submission and waiting are separate passes, so every task is started before any
            // result is awaited. Each Success here briefly holds the task's Future.
            val futures = functions.map {
                val submitted: Outcome = try {
                    Success(executor.submit<T> { it.invoke() })
                } catch (e: Throwable) {
                    Failure(e)
                }
                submitted
            }
            return futures.map {
                when (it) {
                    is Success -> try {
                        // get() blocks until that task finishes. A thrown exception becomes a
                        // Failure for that slot only, and the other slots are unaffected.
                        Success((it.value as Future<*>).get())
                    } catch (e: Throwable) {
                        Failure(e)
                    }

                    is Failure -> it
                }
            }
        }
    }
}
