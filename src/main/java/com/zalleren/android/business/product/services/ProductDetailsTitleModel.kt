/*
 * Title row model holding a plain string, typed HOT_PRODUCT_DETAILS_TITLE.
 */
package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductType

class ProductDetailsTitleModel(
    var title: String = ""
) : ProductMultiModel(ProductType.HOT_PRODUCT_DETAILS_TITLE)
