/*
 * Picks a recommended item's display image: the small image at the position of the first
 * default-SKU entry that matches a SKU, else mainImgUrl.
 */
@file:JvmName("CollocationCardKt")

package com.zalleren.android.business.product.detail.modules

import com.zalleren.android.entity.product.ProductRecommendEntity

internal fun ProductRecommendEntity.RecommendItem.getBindMainImg(): String? {
    if (defaultSku.isNullOrEmpty()) {
        return mainImgUrl
    }
    // An entry with no matching SKU, a negative position, or no non-empty small image at that
    // position falls through to the next one.
    defaultSku?.forEach { (skuId, valueId) ->
        val imagePosition = skus?.firstOrNull { skuId == it.skuId && valueId == it.valueId }
            ?.imagePosition ?: -1
        if (imagePosition >= 0) {
            val img = itemImgsSmall?.firstOrNull { it.position == imagePosition }?.imgUrl
            if (img?.isNotEmpty() == true) {
                return img
            }
        }
    }
    return mainImgUrl
}
