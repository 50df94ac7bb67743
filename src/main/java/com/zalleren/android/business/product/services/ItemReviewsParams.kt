package com.zalleren.android.business.product.services

import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbService

/** One page of a product's reviews (/reviews/get): sort "0" is the default order. */
data class ItemReviewsParams(val itemId: String, val page: Int = 1, val pageSize: Int = 10, val sort: String = "0") {
    fun request(): LitbRequestWrapper = LitbService.with().path("/reviews/get").parameters(
        listOf(Pair("item_id", itemId), Pair("page", page), Pair("page_size", pageSize), Pair("sort", sort))
    )
}
