package com.zalleren.android.business.product.services

/** The flash sale a product page shows: the flash-sale product, opened when tapped. */
class FlashProductDetailModel(var productId: String? = null)
