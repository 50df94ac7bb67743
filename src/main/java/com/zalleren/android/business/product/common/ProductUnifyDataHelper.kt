/*
 * Converts a ProductItemEntity into the ProductViewInfo that a product card renders. It copies the
 * basic fields first. Then, only for category cards whose item has more than one sku, it decides
 * whether colour swatches show and which image each swatch uses, marks the default sku selected
 * and points the main image at that sku's gallery position. Last, it picks one price type by fixed
 * priority and builds the ordered list of card elements. The helper keeps no state, but it mutates
 * the sku objects in item.skus and adds those same objects to the view info's colorSkuList.
 */
package com.zalleren.android.business.product.common

import android.text.TextUtils
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.productitem.ProductColorImageInfo
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.entity.product.SkuDisplayType
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.util.AppUtil

/**
 * 商品数据统一转换工具
 */
object ProductUnifyDataHelper {

    /**
     * isCategory gates both copying the image gallery and all sku logic, so a non-category call
     * ends with an empty imgList and no sku selection.
     */
    fun translateViewInfo(
        item: ProductItemEntity,
        isCategory: Boolean = false
    ): ProductViewInfo {
        // Read once, before anything else, and used only to decide whether the title's end time
        // makes this a flash price.
        val currentTimeL = System.currentTimeMillis()
        val imageInfo = item.productImgList
        val imgList = arrayListOf<ProductColorImageInfo>()
        if (isCategory) {
            if (!imageInfo.isNullOrEmpty()) {
                imgList.addAll(imageInfo)
            }
        }
        val productViewInfo = ProductViewInfo(
            item.productId,
            item.title?.textInfo?.content,
            item.salePriceDesc,
            item.mainImageInfo,
            imgList,
            isCategory,
            !TextUtils.isEmpty(item.videoUrl),
            -1, item.salePrice, item.originalPrice
        )
        productViewInfo.atmosphereBox = item.atmosphereBox
        productViewInfo.atmosphere = item.atmosphere
        // A null or non-positive rating never assigns score, so the SCORE element below depends on
        // this check.
        if ((item.reviewAvgRating ?: 0f) > 0) {
            productViewInfo.score = item.reviewAvgRating
        }
        productViewInfo.productTagList = item.productTagsV2
        // Only RECTANGLE overrides the shape; any other value keeps the shape ProductViewInfo was
        // built with.
        if (item.mainImageInfo?.typeShapeEnum == "RECTANGLE") {
            productViewInfo.shape = ProductPhotoHelper.PictureShapeEnum.RECTANGLE
        }
        productViewInfo.isFavorite = item.favourite == true
        // 附加配色逻辑
        if (isCategory) {
            // Only the first map entry is used. Its key is compared to skuId and its value to
            // valueId below, even when a blank key keeps it out of productViewInfo.defaultSku.
            val defaultSku = item.defaultSku?.entries?.firstOrNull()
            if (defaultSku != null && !defaultSku.key.isNullOrBlank()) {
                productViewInfo.defaultSku = defaultSku.key to defaultSku.value
            }
            val colorSkuList = item.skus
            // A single sku never produces swatches.
            if (!colorSkuList.isNullOrEmpty() && colorSkuList.size > 1) {
                if (VeldeTroValueManager.isOptSkuImagePriority()) {
                    // A missing imageAttribute or TEXT display type hides swatches. IMAGE uses the
                    // value image, and any other type uses the colour image.
                    if (item.imageAttribute != null && item.imageAttribute?.attributeValueDisplayType != SkuDisplayType.TEXT.type) {
                        productViewInfo.showSku = true
                        colorSkuList.forEach { colorInfo ->
                            colorInfo.showImage = if (item.imageAttribute?.attributeValueDisplayType == SkuDisplayType.IMAGE.type) {
                                colorInfo.showSkuValueImage
                            } else {
                                colorInfo.showSkuColorImage
                            }
                            // A sku is selected only when product id, sku id and value id all
                            // match, so with no default sku nothing is selected.
                            colorInfo.selected =
                                item.productId == colorInfo.productID && defaultSku?.key == colorInfo.skuId && defaultSku?.value == colorInfo.valueId
                        }
                        productViewInfo.colorSkuList.addAll(colorSkuList)
                        // The index is the gallery slot whose position equals the selected sku's
                        // imagePosition. For example, positions [3,5,7] with imagePosition 5 give
                        // index 1. No default, no selected sku or no match falls back to 0.
                        var index = 0
                        defaultSku?.let {
                            val skuImagePosition = colorSkuList.firstOrNull { it.selected }?.imagePosition
                            index = productViewInfo.imgList.indexOfFirst {
                                skuImagePosition != null && it.position == skuImagePosition
                            }
                            if (index < 0) {
                                index = 0
                            }
                        }
                        productViewInfo.currMainImagePosition = index
                    } else {
                        productViewInfo.showSku = false
                    }
                } else {
                    // 所有配色均有图片时才展示对应图片
                    val allHaveSkuImage = colorSkuList.all { !TextUtils.isEmpty(it.skuImg) }
                    val allHaveValueImage = colorSkuList.all { !it.skuValueImage.isNullOrEmpty() }
                    // Swatches show only when every sku has the same kind of image, and value
                    // images win when both kinds are complete. If neither is complete, showSku is
                    // left untouched.
                    if (allHaveValueImage || allHaveSkuImage) {
                        productViewInfo.showSku = true
                        colorSkuList.forEach { colorInfo ->
                            colorInfo.showImage = if (allHaveValueImage) {
                                colorInfo.showSkuValueImage
                            } else {
                                colorInfo.showSkuColorImage
                            }
                            colorInfo.selected =
                                item.productId == colorInfo.productID && defaultSku?.key == colorInfo.skuId && defaultSku?.value == colorInfo.valueId
                        }
                        productViewInfo.colorSkuList.addAll(colorSkuList)
                        var index = 0
                        defaultSku?.let {
                            val skuImagePosition = colorSkuList.firstOrNull { it.selected }?.imagePosition
                            index = productViewInfo.imgList.indexOfFirst {
                                skuImagePosition != null && it.position == skuImagePosition
                            }
                            if (index < 0) {
                                index = 0
                            }
                        }
                        productViewInfo.currMainImagePosition = index
                    }
                }
            }
        }
        productViewInfo.lastPrice = item.originalPriceDesc
        val lastNewCusDis =
            item.productTagsV2?.firstOrNull { it.type == ProductDiscountEnum.NEW_USER_DISCOUNT.intro }
        val endTime = item.title?.endToTime ?: 0L
        val isFlash = endTime > currentTimeL
        val isCrossed = item.originalPrice != null && item.salePrice != item.originalPrice
        // The order sets priority: a new-user tag beats flash, which beats crossed. For example, a
        // future end time with sale price 80 and original price 100 gives FLASH_PRICE. Crossed
        // also holds when salePrice is null but originalPrice is not.
        productViewInfo.priceType = when {
            lastNewCusDis != null -> ProductViewInfo.ProductPriceEnum.NEW_USER_PRICE
            isFlash -> ProductViewInfo.ProductPriceEnum.FLASH_PRICE
            isCrossed -> ProductViewInfo.ProductPriceEnum.CROSSED_PRICE
            else -> ProductViewInfo.ProductPriceEnum.NORMAL
        }
        if (productViewInfo.priceType == ProductViewInfo.ProductPriceEnum.FLASH_PRICE) {
            // Only flash prices get a discount label, built from offNum as given.
            productViewInfo.discount = "-${item.offNum}%"
        }
        val elementList = productViewInfo.elementViewList
        // Cleared so the list holds only the elements added below, whatever the constructor put
        // there.
        elementList.clear()
        if (!AppUtil.isEmptyString(productViewInfo.productName)) {
            elementList.add(EProductCardElement.TITLE)
        }
        if (productViewInfo.showSku) {
            elementList.add(EProductCardElement.COLOR_SKU)
        }
        // Any tag with display position 6 adds the label row.
        if (productViewInfo.productTagList?.find { it.displayPosition == 6 } != null) {
            elementList.add(EProductCardElement.LABEL)
        }
        if (productViewInfo.score != null) {
            elementList.add(EProductCardElement.SCORE)
        }
        // The order of these additions is the card's element order, and the price container is
        // added in every case, always last.
        elementList.add(EProductCardElement.PRICE_CONTAINER)
        return productViewInfo
    }

}
