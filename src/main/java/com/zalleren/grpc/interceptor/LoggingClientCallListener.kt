/*
 * Wraps a call's response listener: each header, message and close event is first reported to the
 * logging listener, then passed on unchanged. A null delegate is replaced by an empty listener, so
 * forwarding needs no null checks.
 */
package com.zalleren.grpc.interceptor

import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status

/**
 * Passes a call's response events on unchanged and reports each to the logging listener.
 */
class LoggingClientCallListener<RespT>(
    delegate: ClientCall.Listener<RespT>?,
    private val logging: LoggingResponseListener,
) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(delegate ?: object : ClientCall.Listener<RespT>() {}) {

    override fun onHeaders(headers: Metadata?) {
        logging.onUpdateHeaderState(headers)
        super.onHeaders(headers)
    }

    override fun onMessage(message: RespT) {
        logging.onUpdateResponseBodyState(message.toString())
        super.onMessage(message)
    }

    override fun onClose(status: Status?, trailers: Metadata?) {
        logging.onUpdateStatusState(status, trailers)
        // Comes after the status, so the logger has headers, body and status before it is told the
        // call is over.
        logging.onFinalState()
        super.onClose(status, trailers)
    }
}
