/*
 * Mutable holder of four nullable category strings and an integer level defaulting to 0; toString
 * prints all five fields.
 */
package com.zalleren.android.entity.listing

class BigwordResp {
    var categoryId: String? = null

    var categoryName: String? = null

    var categoryUrl: String? = null

    var status: String? = null

    var level = 0

    override fun toString(): String {
        return "BigwordResp(categoryId=$categoryId, categoryName=$categoryName, categoryUrl=$categoryUrl, status=$status, level=$level)"
    }


}
