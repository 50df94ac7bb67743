/*
 * Holds related keyword strings as one list row, with the related-keywords view type by default
 * and an optional query.
 */
package com.zalleren.android.business.listing.main.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.listing.main.EProductListItemType

data class RelatedKeywordsModel(
    val keywordList: List<String>,
    override val itemType: Int = EProductListItemType.RELATED_KEYWORDS_LIST.ordinal,
    val autoStyle: Boolean = true,
    val query: String? = null,
) : MultiItemEntity
