package com.zalleren.grpc.interceptor

import io.grpc.Metadata
import io.grpc.Status

/**
 * Told of each stage of a call's response by LoggingClientCallListener.
 */
interface LoggingResponseListener {
    fun onUpdateHeaderState(header: Metadata?)
    fun onUpdateResponseBodyState(responseBody: String)
    fun onUpdateStatusState(status: Status?, header: Metadata?)
    fun onFinalState()
}
