/*
 * Holds a yes/no selection flag and an optional field text that defaults to null.
 */
package com.zalleren.android.business.checkout

data class AddressSelectionGuardResult(
    val canSelect: Boolean,
    val firstInvalidField: String? = null
)
