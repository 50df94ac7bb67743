package com.zalleren.android.model

import java.io.Serializable

/** Every country the shop ships to, as stored for the country pickers. */
data class AllCountries(
    var countries: List<CountryItem>? = null,
) : Serializable
