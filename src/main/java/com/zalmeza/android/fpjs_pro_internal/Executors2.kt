package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The executor the SDK's background reads are submitted to. */
object Executors2 {
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()
}
