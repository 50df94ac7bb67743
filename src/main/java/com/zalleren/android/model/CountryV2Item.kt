/*
 * Describes one country with its id, name, two ISO codes and default currency; all are non-null
 * strings defaulting to empty, and only topSort may be null.
 */
package com.zalleren.android.model

data class CountryV2Item(
    var countryId: String = "",
    var countryName: String = "",
    var countryIsoCode2: String = "",
    var countryIsoCode3: String = "",
    var defaultCurrency: String = "",
    var topSort: String? = null,
)
