/*
 * Groups a full country list with a separate top-country list, both mutable and empty by default.
 */
package com.zalleren.android.model

data class CountryV2(
    val countries: MutableList<CountryV2Item> = mutableListOf(),
    val topCountries: MutableList<CountryV2Item> = mutableListOf(),
)
