package com.zalleren.android.business.product.common

/** The parts of a product card, in the order a card lays them out. */
enum class EProductCardElement {
    TITLE,
    COLOR_SKU,
    LABEL,
    SCORE,
    PRICE_CONTAINER
}
