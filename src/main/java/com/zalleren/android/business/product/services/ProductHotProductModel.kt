package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.entity.product.ProductType

/**
 * One recommended ("what is hot") product of the detail page's recommend tabs.
 */
class ProductHotProductModel(var item: ProductRecommendEntity.RecommendItem?) :
    ProductMultiModel(ProductType.HOT_PRODUCT)
