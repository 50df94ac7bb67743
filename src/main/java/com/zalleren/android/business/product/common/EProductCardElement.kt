package com.zalleren.android.business.product.common

/** The parts of a product card, in the order a card lays them out, each a text or a picture. */
enum class EProductCardElement(val type: ECardElementType) {
    TITLE(ECardElementType.TEXT),
    COLOR_SKU(ECardElementType.PICTURE),
    LABEL(ECardElementType.PICTURE),
    SCORE(ECardElementType.TEXT),
    PRICE_CONTAINER(ECardElementType.TEXT)
}
