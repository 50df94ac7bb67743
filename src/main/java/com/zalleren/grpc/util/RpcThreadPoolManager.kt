/*
 * Keeps one lazily made executor per tag. Each has 4 core and 8 maximum daemon threads named
 * tag-1, tag-2 and so on, a queue of 128, and a 30-second idle timeout that core threads obey too.
 * Threads beyond the core start only once the queue is full; tasks beyond that go to the rejection
 * handler. shutdown removes the tag's pool and interrupts its threads, so the next addTask with
 * that tag builds a fresh pool.
 */
package com.zalleren.grpc.util

import android.util.Log
import rpc.threadpool.RpcRejectedTaskHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * One thread pool per tag for blocking gRPC calls (GrpcRequest).
 */
class RpcThreadPoolManager private constructor() {
    private val pools = ConcurrentHashMap<String, ThreadPoolExecutor>()

    fun addTask(tag: String, task: Runnable) {
        pool(tag).execute(task)
    }

    /**
     * Only a task still waiting in the queue can be removed. An unknown tag, or a task already
     * started, gives false.
     */
    fun removeTask(tag: String, task: Runnable): Boolean = pools[tag]?.remove(task) ?: false

    fun shutdown(tag: String) {
        pools.remove(tag)?.shutdownNow()
    }

    private fun pool(tag: String): ThreadPoolExecutor = pools.getOrPut(tag) {
        val count = AtomicInteger()
        val threads = ThreadFactory { r -> Thread(r, "$tag-${count.incrementAndGet()}").apply { isDaemon = true } }
        ThreadPoolExecutor(
            CORE_SIZE, MAX_SIZE, 30, TimeUnit.SECONDS, LinkedBlockingQueue(QUEUE_SIZE), threads,
            RpcRejectedTaskHandler()
        ).apply { allowCoreThreadTimeOut(true) }
    }

    companion object {
        private const val CORE_SIZE = 4
        private const val MAX_SIZE = 8
        private const val QUEUE_SIZE = 128

        @JvmStatic
        fun getInstance(): RpcThreadPoolManager = Holder.instance

        /**
         * A full pool runs the rejected task on the caller's thread, so no call is lost.
         */
        @JvmStatic
        fun handleRejected(runnable: Runnable, executor: ThreadPoolExecutor) {
            Log.w("RpcThreadPoolManager", "pool full, running the task on the calling thread")
            // A task rejected because its pool was shut down is dropped instead of run on the
            // caller.
            if (!executor.isShutdown) runnable.run()
        }
    }

    private object Holder {
        val instance = RpcThreadPoolManager()
    }
}
