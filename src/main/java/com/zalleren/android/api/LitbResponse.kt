/*
 * Carries one call's outcome; every getter is an alias over the constructor fields, status turns a
 * missing code into -1, and the error factories return responses whose succeed stays false.
 */
package com.zalleren.android.api

/**
 * The outcome of a LitbService call: the parsed reply (isResultBody) or what went wrong.
 */
class LitbResponse<out T>(
    val code: Int? = null,
    val msg: String? = null,
    val isResultBody: T? = null,
    val featureInfos: List<Any?>? = null,
    val exception: Throwable? = null,
    val requestMapParams: Map<String, Any?>? = null,
    private val succeed: Boolean = false,
) {
    val isSucceed: Boolean get() = succeed
    val isSuccessBusiness: Boolean get() = succeed
    val isMessage: String? get() = msg
    val responseMessage: String? get() = msg
    val data: T? get() = isResultBody
    val status: Int get() = code ?: -1
    val apiException: Throwable? get() = exception
    val msg3rd: String? get() = null

    companion object {
        const val UNKNOWN_ERROR = "An unknown error"

        @JvmStatic
        fun <T> error(): LitbResponse<T> = LitbResponse(code = -1, msg = UNKNOWN_ERROR)

        @JvmStatic
        fun <T> error(e: Throwable?, params: Map<String, Any?>? = null): LitbResponse<T> {
            // With e null, wrap takes code -1 and UNKNOWN_ERROR from error<T>(); a timeout, for
            // example, gives -1 and "socket time out".
            val error = LitbError.wrap(e, error<T>())
            return LitbResponse(code = error.code, msg = error.message, exception = e, requestMapParams = params)
        }
    }
}
