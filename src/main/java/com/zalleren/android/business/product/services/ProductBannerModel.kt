/*
 * Holds the data for the product banner: the gallery images, flip messages, selected position and
 * display flags, typed as ProductType.BANNER through ProductMultiModel. mapperProductPhotoItem
 * turns the stored images into ProductPhotoItem objects, copying each one's image URL, video flag,
 * video URI, SKU name and tag id.
 */
package com.zalleren.android.business.product.services

import com.zalleren.android.business.productitem.FlipMsg
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductType
import com.zalleren.android.model.ProductPhotoItem

class ProductBannerModel(
        // 商品相册图【大图】
        var itemImgs: MutableList<ProductItemEntity.ProductItemImage>? = mutableListOf(),
        var hasVideo: Boolean = false,
        val imageScale: Double = 1.0,
        var selectPosition: Int = 0,
        // 商品flip信息
        var flipMsgs: MutableList<FlipMsg>? = mutableListOf(),
        var isGoneColorName: Boolean = false,
        var isMixSku: Boolean = false,
): ProductMultiModel(ProductType.BANNER) {

    fun mapperProductPhotoItem(): ArrayList<ProductPhotoItem> {
        return ArrayList<ProductPhotoItem>().apply {
            // Gives one photo item per image, in the same order, or an empty list when itemImgs is
            // null; a missing SKU gives an empty skuName.
            addAll(itemImgs?.map {
                ProductPhotoItem().also { item ->
                    item.reviewImg.bigimage = it.imgUrl
                    item.isVideoSnapshot = it.hasVideo
                    item.videoUri = it.videoUrl
                    item.tags_id = it.tagsId ?: 0
                    item.skuName = it.skuInfo?.name ?: ""
                    item.tags_id = it.images_to_images_tags_info?.tags_id ?: 0
                }
            } ?: arrayListOf())
        }
    }
}
