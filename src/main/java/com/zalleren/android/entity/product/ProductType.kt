package com.zalleren.android.entity.product

/** The modules of the product detail page, in page order; the ordinal is the module's view type. */
enum class ProductType {
    BANNER,
    NEW_TAG,
    TITLE_INFO,
    HOT_PRODUCT_DETAILS_TITLE,
    SKU,
    PHOTOS,
    BEYOND_COMPARE,
    HOT_PRODUCT,
    REVIEW_QA,
    TOPIC,
    NEW_USER_PRICE,
    NEW_SPECIFICATION,
    COMBINE_SALE,
    RECOMMEND,
    YOU_MAY_ALSO_LIKE
}
