package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService

/** The action TimeLimitedWorker.runWithLimit runs under its time limit. */
internal typealias TimeLimitedAction = () -> Any?

/** Marks the worker thread while it runs a time-limited action. */
internal object WorkerThreadMarker {
    @JvmField
    val isWorker = ThreadLocal<Boolean>()
}

/**
 * The executor TimeLimitedWorker.runWithLimit submits its actions to: the SDK's background
 * executor.
 */
internal object TimeLimitExecutor {
    @JvmField
    val executor: ExecutorService = Executors2.executor
}
