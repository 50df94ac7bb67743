package com.zalleren.android.entity.pay

/**
 * The text checks the pay results make on the statuses pages and services answer: the same word,
 * whatever its case.
 */
internal fun String?.p(other: String?): Boolean = equals(other, ignoreCase = true)

internal fun String?.x(other: String?): Boolean = equals(other, ignoreCase = true)
