package com.zalleren.android.entity.listing

/** The listing layout the server asks for. */
enum class ListType {
    ListTypeUnknown,
    ListTypeGrid,
    ListTypeList
}
