package com.zalleren.android.entity.product

/** How a SKU attribute is chosen: from the listed values, or typed in; [mode] is the server's value. */
enum class SkuModeType(val mode: String) {
    SELECT(""),
    INPUT("input")
}
