package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductType

/** The new-customer price row of a product page; [link] opens the new-customer offer. */
class NewUserPriceModel(var priceText: String? = null, var link: String? = null) : ProductMultiModel(ProductType.NEW_USER_PRICE)
