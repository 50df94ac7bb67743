package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService

/** The action aa.a runs under its time limit. */
internal typealias ba = () -> Any?

/** Thrown by aa.a when the action outlives its limit, carrying the stuck worker's stack. */
internal typealias k0 = TimeoutSignal

/** Marks the worker thread while it runs a time-limited action. */
internal object z9 {
    @JvmField
    val a = ThreadLocal<Boolean>()
}

/** The executor aa.a submits its actions to: the SDK's background executor. */
internal object oa {
    @JvmField
    val a: ExecutorService = Executors2.executor
}
