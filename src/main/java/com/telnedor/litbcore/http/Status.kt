package com.telnedor.litbcore.http

/** State of a [Resource]. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
