/*
 * Holds only compile-time string constants in its companion: three filter names, two filter ids
 * and Any.
 */
package com.zalleren.android.entity.listing

class ProductListModel {
    companion object {
        const val PriceFilter = "Price"
        const val CategoryFilter = "Category"
        const val ViewFilter = "View"
        const val FILTERID_REVIEW = "REVIEW_SCORE_FILTER_2"
        const val FILTERID_PRICE = "CUSTOMER_MIN_AND_MAX_FILTER_3"
        const val Any = "Any"
    }
}
