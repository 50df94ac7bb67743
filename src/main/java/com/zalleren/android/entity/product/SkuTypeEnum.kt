package com.zalleren.android.entity.product

/** The kind of a SKU attribute, by the sku_type number the server sends. */
enum class SkuTypeEnum(val type: Int) {
    NONE(0),
    COLOR(1),
    SIZE(2)
}
