/*
 * Lists the sources a listed product can come from.
 */
package com.zalleren.android.business.listing.main.model

enum class EProductFromType {
    CATEGORY_PRODUCT,
    SEARCH_RESULT,
    RECOMMEND_PRODUCT,
    NARROW_SEARCH,
    CRM_ITEMS,
}
