package com.zalleren.android.business.product.services

import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.api.HttpException

/**
 * An error Resource built from a server reply: its message and code become an HttpException
 * unless the reply's own exception is given. A missing code falls back to status, then -1.
 */
fun <T> Resource.Companion.error(
    message: String?,
    code: Int? = null,
    throwable: Throwable? = null,
    data: T? = null,
    status: Int? = null
): Resource<T> = Resource(Status.ERROR, data, throwable ?: HttpException(code ?: status ?: -1, message ?: ""))
