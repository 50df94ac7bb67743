package com.zalleren.grpc.log

import io.grpc.Metadata
import io.grpc.Status

/**
 * What one gRPC call sent and got, gathered by HttpLoggingInterceptor.
 */
data class RpcLogData(
    val authority: String,
    val method: String,
    val requestHeader: Metadata? = null,
    val requestBody: String? = null,
    val responseHeader: Metadata? = null,
    val responseBody: String? = null,
    val status: Status? = null,
)
