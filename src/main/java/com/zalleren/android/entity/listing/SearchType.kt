package com.zalleren.android.entity.listing

/**
 * type is a plain constructor parameter, not a property, so it cannot be read back.
 */
enum class SearchType(type: Int) {
    SearchTypeUnknown(0), // unknown
    HotSelection(1),    // 热销选品
    Category(2),        // 类目
    KeyWord(3),     // user 通过输入关键词查询
    NARROW_SEARCH(4),
    CRM_ITEMS(5)
}
