/*
 * True only for non-null strings that have at least 12 characters.
 */
package com.zalleren.android.ads.w2a

fun String?.isStandard() = !this.isNullOrEmpty() && this.length >= 12
