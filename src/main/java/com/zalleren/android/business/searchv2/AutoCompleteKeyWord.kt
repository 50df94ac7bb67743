/*
 * One autocomplete row; isHistory and searchWords decide how SearchWordsAutoCompleteAdapter draws
 * it.
 */
package com.zalleren.android.business.searchv2

data class AutoCompleteKeyWord(
    var keyword: String? = "",
    val count: Int? = null,
    val position: Int? = null,
    var isHistory: Boolean = false,
    /**
     * current input search words
     */
    var searchWords: String? = "",
)
