package com.zalleren.android.entity.listing

import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.productitem.RelatedSearchWordsEntity

/** One row of the two-column listing: two products, or a full-width row of related words. */
class DoubleProductInfo {
    var item1: ProductItemEntity? = null
    var item2: ProductItemEntity? = null
    var relatedWords: List<String> = emptyList()
    var isRelatedWordsFullSpan: Boolean = false

    /** A words row, or a row holding both products, takes no more products. */
    fun isFull(): Boolean = relatedWords.isNotEmpty() || (item1 != null && item2 != null)

    /** Puts the first of [list] into the free half (unless it is a words entry); returns the rest. */
    fun fill(list: ArrayList<ProductItemEntity>): ArrayList<ProductItemEntity> {
        val first = list.firstOrNull()
        if (isFull() || first == null || first is RelatedSearchWordsEntity) return list
        if (item1 == null) item1 = first else item2 = first
        return ArrayList(list.drop(1))
    }
}
