package com.zalleren.android.entity.listing

import com.zalleren.android.business.productitem.ProductItemEntity

/** One row of the two-column listing: two products, or a full-width row of related words. */
class DoubleProductInfo {
    var item1: ProductItemEntity? = null
    var item2: ProductItemEntity? = null
    var relatedWords: List<String>? = null
    var isRelatedWordsFullSpan: Boolean = false
}
