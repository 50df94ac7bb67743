package com.zalleren.android.entity.flash

/** A page request of a flash deal's products: the deal, category, page and optional product ids. */
data class FlashProductParam(
    var flashId: String? = null,
    var cid: String? = null,
    var pageIndex: Int = 0,
    var pageSize: Int = 20,
    var productIdList: String? = null,
)
