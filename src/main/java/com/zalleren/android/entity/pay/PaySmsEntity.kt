/*
 * Holds an SMS payment outcome, with result defaulting to false.
 */
package com.zalleren.android.entity.pay

data class PaySmsEntity(
    var result: Boolean? = false,
    var msg: String? = null,
)
