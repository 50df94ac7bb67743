/*
 * Gson model for the "keywords" JSON list, empty by default.
 */
package com.zalleren.android.business.searchv2

import com.google.gson.annotations.SerializedName

data class AutoCompleteData(
    @SerializedName("keywords")
    val keyWords: List<AutoCompleteKeyWord> = mutableListOf()
)
