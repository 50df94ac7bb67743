/*
 * Formats one finished call as a single debug log entry: method and request, then status code,
 * with a question mark when there is none, and description, then response. Missing headers or
 * bodies print as null.
 */
@file:JvmName("RpcLogPrinter")

package com.zalleren.grpc.log

import android.util.Log

private const val TAG = "GrpcLog"

/**
 * Prints one finished call to logcat.
 */
fun printLoggingResponse(data: RpcLogData) {
    val sb = StringBuilder()
        .append("--> ").append(data.authority).append('/').append(data.method).append('\n')
        .append("request headers: ").append(data.requestHeader).append('\n')
        .append("request: ").append(data.requestBody).append('\n')
        .append("<-- ").append(data.status?.code ?: "?")
    data.status?.description?.let { sb.append(' ').append(it) }
    sb.append('\n').append("response headers: ").append(data.responseHeader).append('\n')
        .append("response: ").append(data.responseBody)
    Log.d(TAG, sb.toString())
}
