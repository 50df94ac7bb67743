package com.zalleren.android.entity.product

/** Whether a SKU row's value list is folded or unfolded. */
enum class SkuBtnEnum {
    FOLD,
    UNFOLD
}
