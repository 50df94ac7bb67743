package com.zalleren.android.business.product.services

/** The entry that opened the SKU bottom sheet. */
enum class SkuBottomFrom {
    QuickCart
}
