/*
 * One recommended keyword entry; every field is nullable and defaults to null.
 */
package com.zalleren.android.business.searchv2

data class RecommendKeyword(
    val keyword: String? = null,
    val isNew: Int? = null,
    val linkUrl: String? = null,
    val rankChange: Int? = null
)
