/*
 * Runs an external command and returns its stdout as Ok, or Err wrapping whatever went wrong. A
 * reader thread drains the output while the caller polls for exit within a 1000 ms budget; running
 * past it destroys the process and raises TimeoutException. A nonzero exit code also becomes Err,
 * and every failure, including a read error from the thread, is caught at the end.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.min

object ProcessRunner {
    fun runCommand(command: List<String>): Outcome {
        return try {
            val process = Runtime.getRuntime().exec(command.toTypedArray())

            // Stdout is read on a separate thread while the process runs so a full pipe
            // cannot stall the child.
            var outputBytes: ByteArray? = null
            var readError: Throwable? = null
            val outputThread = Thread {
                try {
                    outputBytes = process.inputStream.use { it.readBytes() }
                } catch (e: Throwable) {
                    readError = e
                }
            }
            outputThread.start()

            val timeoutNanos = TimeUnit.MILLISECONDS.toNanos(1000)
            var remainingTimeoutNanos = timeoutNanos
            var processCompleted = false
            val runStartNanos = System.nanoTime()

            while (!processCompleted) {
                try {
                    process.exitValue()
                    processCompleted = true
                } catch (e: IllegalThreadStateException) {
                    if (remainingTimeoutNanos > 0) {
                        // Each poll sleeps at most 100 ms, or the remaining time plus 1 ms if that
                        // is shorter; for example, 30 ms left gives a 31 ms sleep.
                        val sleepTime = min(
                            TimeUnit.NANOSECONDS.toMillis(remainingTimeoutNanos) + 1,
                            100
                        )
                        Thread.sleep(sleepTime)
                    }

                    remainingTimeoutNanos =
                        timeoutNanos - (System.nanoTime() - runStartNanos)
                    if (remainingTimeoutNanos <= 0) {
                        process.destroy()
                        throw TimeoutException()
                    }
                }
            }

            // The exit code is checked before joining the reader, so a failing command returns Err
            // without waiting for its output.
            if (process.exitValue() != 0) {
                throw Exception()
            }

            outputThread.join()
            readError?.let { throw it }
            val output = String(outputBytes!!)
            Ok(output)
        } catch (e: Throwable) {
            Err(e)
        }
    }
}
