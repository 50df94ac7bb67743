package com.zalmeza.android.fpjs_pro_internal

import android.util.Log
import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.NetworkError
import com.zalmeza.android.fpjs_pro.UnknownError

internal class FingerprintRequestHandler(
    private val source: ScanEngine,
    private val headers: Map<String, String>,
    private val endpoint: String,
    private val onSuccess: (ZalmeZaProResponse) -> Unit,
    private val onError: (Error) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val value = this@FingerprintRequestHandler.source.scanOutcome.value
        if (value is Success) {
            val result = value.value as ScanResult
            var outcome: Outcome =
                try {
                    val config = result.options.loadConfig()
                    val requestSender = result.request
                    val collector = result.collector
                    collector.overrideConfig = config
                    val response = requestSender.buildRequest(collector.build(), headers, endpoint)
                    val requestOutcome: Outcome =
                        if (response.rawResponse == null) {
                            val error: Error = NetworkError()
                            val message = "Error: " + error.description + " Request ID: " + error.requestId
                            "${ScanResult::class.java.canonicalName}: $message".split(*charArrayOf()).forEach { line ->
                                Log.e("ZalmeZa", line)
                            }
                            Err(error)
                        } else {
                            var error = response.error
                            val body = response.response
                            if (error == null && body != null) {
                                Success(value = body)
                            } else {
                                if (error == null) {
                                    error = UnknownError()
                                }
                                val message = "Error: " + error.description + " Request ID: " + error.requestId
                                "${ScanResult::class.java.canonicalName}: $message".split(*charArrayOf()).forEach { line ->
                                    Log.e("ZalmeZa", line)
                                }
                                Err(error)
                            }
                        }
                    Success(requestOutcome)
                } catch (x: Throwable) { Err(x) }

            if (outcome !is Success) {
                outcome = Err(UnknownError(description = ((outcome as Err).value as Throwable).toString()))
            }

            when (val unwrapped = ResultHelper.unwrap(value = outcome)) {
                is Success -> this@FingerprintRequestHandler.onSuccess(unwrapped.value as ZalmeZaProResponse)
                is Err -> this@FingerprintRequestHandler.onError(unwrapped.value as Error)
            }
        }
        if (value is Err) {
            val throwable = value.value as Throwable
            val builder = StringBuilder("Internal unexpected error occurred. Please contact support.\n")
                .append(throwable.toString())
                .append('\n')
            val stackTrace = OutcomeUtils.getOrDefault(
                ResultHelper.fromResult(runCatching { throwable.stackTrace }),
                null,
            ) as Array<StackTraceElement>?
            val message = builder
                .append(
                    (stackTrace ?: arrayOf<StackTraceElement>())
                        .filterNotNull()
                        .joinToString("\n", transform = StackTraceElementFormatter),
                )
                .append('\n')
                .toString()
            this@FingerprintRequestHandler.onError(UnknownError(description = message))
        }
    }
}
