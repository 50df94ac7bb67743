package com.zalleren.android.business.product.adapter

/** The page a product module or recommendation list sits on; reports name their page by it. */
enum class PageType {
    DETAIL,
    NOTIFICATION,
    UNKNOWN
}
