/*
 * Carries a country id, a billing-address flag, and the address and phone fields as one immutable
 * value.
 */
package com.zalleren.android.business.checkout

data class AddressSelectionGuardInput(
    val countryId: String,
    val billAddress: Boolean,
    val addressLine1: String,
    val addressLine2: String,
    val postCode: String,
    val cityName: String,
    val phoneNumber: String
)
