package com.zalleren.android.base.impl

/** What happened to a product's favourite state. */
enum class FavActionType {
    ADD,
    REMOVE
}
