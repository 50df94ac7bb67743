/*
 * Pairs each of three SKU display styles with an integer code.
 */
package com.zalleren.android.entity.product

enum class SkuDisplayType(val type: Int) {
    TEXT(1),
    COLOR(2),
    IMAGE(3)
}
