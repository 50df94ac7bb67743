package com.zalleren.grpc

/**
 * Makes one T.
 */
interface Factory<T> {
    fun create(): T
}
