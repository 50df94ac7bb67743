/*
 * Pairs a status with optional data and an optional throwable for one result.
 */
package com.telnedor.litbcore.http

data class Resource<out T>(val status: Status, val data: T?, val throwable: Throwable?) {

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null);
        }

        /**
         * Data is optional here, so an error result can still carry earlier data.
         */
        fun <T> error(throwable: Throwable?, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, throwable);
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null);
        }
    }
}
