/*
 * Holds keyword entries as a list of lists; all fields default, count to -1.
 */
package com.zalleren.android.entity.listing

data class RelatedSearchResp constructor(
    val subsequentKeyword: List<List<RelatedKeyWords>> = arrayListOf()
) {
    data class RelatedKeyWords(
        val keyword: String = "",
        val position: Int = 0,
        val count: Int = -1
    )
}
