package com.zalleren.android.entity.flash

/** Row kinds of the flash deal list; the ordinal is the adapter's item type. */
enum class FlashProductListEnum {
    NORMAL,
    AD,
    HEADER
}
