/*
 * Carries suggested keywords, an optional config of integer display thresholds and a
 * recommendation id from a related-search response.
 */
package com.zalleren.android.entity.listing

data class RelatedSearchRespV2(
    var relatedKeywords: List<String> = ArrayList(),

    var config: RelatedKeyWordsConfig? = null,

    var recommId: String? = null,
) {

    /**
     * Declared in the body, so this flag and isNoneDisplay are left out of the generated equals,
     * hashCode, copy and toString.
     */
    var isFewCount: Boolean? = null

    var isNoneDisplay: Boolean? = null

    data class RelatedKeyWordsConfig(
        var start: Int = 0,

        var step: Int = 0,

        var batch: Int = 0,

        var batchMin: Int = 0,

        var fewCount: Int = 0,

        var fewDisplay: Int = 0,

        var noneDisplay: Int = 0,
    )

}
