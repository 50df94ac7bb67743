package com.zalleren.android.business.listing.main

/**
 * Lists the row kinds a product list can contain, from product cards to the empty state.
 */
enum class EProductListItemType{
    PRODUCT_CARD,               // 商品卡片
    PRODUCT_LIST,               // 商品列表
    RELATED_KEYWORDS_CARD,      // 推荐分词卡片
    RELATED_KEYWORDS_LIST,      // 推荐分词列表
    SECTION_HEADER,             // 标题栏
    SEARCH_EMPTY,               // 空页面
    PRODUCT_LIST_FIND_SIMILAR,  // list style: a product that offers similar items (one-column B card)
}
