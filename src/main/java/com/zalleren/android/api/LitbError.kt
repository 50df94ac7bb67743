package com.zalleren.android.api

import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

/**
 * Why a request failed. code is the server's error code for a failed reply (HttpException), the
 * HTTP status for an HTTP error, and -1 when nothing came back; message is the server's message or
 * a short description of the transport error.
 */
class LitbError(
    val code: Int,
    override val message: String,
    val response: LitbResponse<*>?,
    cause: Throwable?,
) : Exception(message, cause) {

    /** True when no reply was read at all (no connection, time-out, HTTP error, unreadable reply). */
    val isNetworkError: Boolean get() = cause != null && cause !is HttpException

    companion object {
        @JvmStatic
        fun wrap(e: Throwable?, response: LitbResponse<Any?>?): LitbError {
            if (e is LitbError) return e
            val fallback = response?.msg ?: LitbResponse.UNKNOWN_ERROR
            return when (e) {
                is HttpException -> LitbError(e.code, e.message, response, e)
                is TimeoutError -> LitbError(-1, "socket time out", response, e)
                is NoConnectionError -> LitbError(-1, "can't resolve host", response, e)
                is ParseError -> LitbError(-1, "parse error", response, e)
                is VolleyError -> {
                    val status = e.networkResponse?.statusCode
                    if (status != null) LitbError(status, "HTTP $status", response, e)
                    else LitbError(-1, e.message ?: fallback, response, e)
                }
                null -> LitbError(response?.code ?: -1, fallback, response, null)
                else -> LitbError(-1, e.message ?: fallback, response, e)
            }
        }
    }
}
