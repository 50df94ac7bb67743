/*
 * Carries the CRM recommend payload and converts it into a SearchResp.
 */
package com.zalleren.android.business.listing.main

import androidx.annotation.Keep
import com.zalleren.android.business.listing.recommend.RecommendProductPresenter
import com.zalleren.android.entity.listing.SearchResp
import com.zalleren.android.model.ProductInfo

@Keep
data class CrmCommonRecommendResp(

    var items: List<ProductInfo>? = ArrayList(),

    var total: Int? = null
){
    fun toSearchResp(): SearchResp {
        val temp = items?.map {
            RecommendProductPresenter().mapperItem(it)
        } ?: emptyList()

        // A null total falls back to the mapped count: three items with no total give 3, and null
        // items give an empty list with 0.
        return SearchResp(total ?: temp.size,
            ArrayList(temp)
        )
    }
}
