package com.zalleren.android.api

/**
 * A reply that came back but reported failure: the server's code and error message.
 */
class HttpException(val code: Int, override val message: String) : Exception(message)
