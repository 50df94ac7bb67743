/*
 * Holds one country's id, name, title and two ISO codes as nullable strings, each defaulting to
 * null.
 */
package com.zalleren.android.model

data class CountryItem(
    var country_id: String? = null,
    var country_name: String? = null,
    var country_title: String? = null,
    var country_iso_code_2: String? = null,
    var country_iso_code_3: String? = null,
)
