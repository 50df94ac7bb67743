/*
 * Groups a default recommended keyword with further items, which default to empty.
 */
package com.zalleren.android.business.searchv2

data class RecommendKeywordInfo(
    val defaultItem: RecommendKeyword? = null,
    val items: List<RecommendKeyword>? = mutableListOf(),
)
