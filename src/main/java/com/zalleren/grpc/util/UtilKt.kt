/*
 * Small shared helpers for duration validation, debug logging, ASCII metadata keys and a
 * process-wide Application holder that must be set before it is read.
 */
@file:JvmName("UtilKt")

package com.zalleren.grpc.util

import android.app.Application
import android.util.Log

import io.grpc.Metadata

import java.util.concurrent.TimeUnit

/**
 * Converts to whole milliseconds: 2 SECONDS gives 2000, while 500 NANOSECONDS gives 0 and fails as
 * too small.
 */
internal fun checkDuration(name: String, duration: Long, unit: TimeUnit?): Int {
    check(duration >= 0) { "$name < 0" }
    checkNotNull(unit) { "unit == null" }
    val millis = unit.toMillis(duration)
    require(millis <= Int.MAX_VALUE) { "$name too large." }
    require(millis != 0L || duration <= 0) { "$name too small." }
    return millis.toInt()
}

fun logger(tag:String = "",message:String = ""){
    Log.d(tag,message)
}

val GRPC_THREAD_POOL_TAG = "GRPC_THREAD_POOL_TAG"

fun metadataKey(key: String): Metadata.Key<String> = Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER)

private var coreApp: Application? = null

var rpcCoreApp: Application
    /**
     * Throws until the setter has run at least once.
     */
    @JvmName("rpcCoreApplication") get() = coreApp ?: throw UninitializedPropertyAccessException("LitbGrpc.initialize was not called")
    @JvmName("setRpcCoreApplication") set(value) {
        coreApp = value
    }

fun getRpcCoreApp(): Application = rpcCoreApp
