/*
 * Wraps a ProductViewInfo with its source and adapter view type so that a multi-item list can show
 * product cards. The companion mapper turns a hot-product service model into such a card. It
 * copies names, prices, image and tag data, picks one price style, then decides which card
 * elements appear. Every model it returns is tagged as a recommended product with the product-card
 * view type.
 */
package com.zalleren.android.business.listing.main.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.business.listing.main.EProductListItemType
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.business.product.common.EProductCardElement
import com.zalleren.android.business.product.common.ProductDiscountEnum
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.services.ProductHotProductModel
import com.zalleren.android.business.productitem.ProductImageInfo
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.util.AppUtil

data class ProductViewInfoModel(
    val info: ProductViewInfo,
    val type: EProductFromType,
    override val itemType: Int,
    val autoStyle: Boolean = false,
    /** The list's product as the server sent it, for the cards that bind it whole. */
    val item: ProductItemEntity? = null,
) : MultiItemEntity {
    companion object {
        fun mapper(model: ProductHotProductModel): ProductViewInfoModel {
            val info = ProductViewInfo()
            // When item is null, the safe call yields null and toString turns it into the text
            // "null".
            info.productId = model.item?.itemId.toString()
            info.productName = model.item?.itemName
            // Missing prices fall back to 0.0, so both the formatted strings and the numeric price
            // fields are always set.
            val salePrice = model.item?.salePrice ?: 0.0
            info.price = salePrice.textSymbolLeftPrice(model.item?.currency)
            val originalPrice = model.item?.originalPrice ?: 0.0
            info.lastPrice = originalPrice.textSymbolPrice(model.item?.currency)
            info.salePrice = salePrice
            info.lastPriceNumber = originalPrice
            val url = model.item?.mainImgUrl
            val width = model.item?.itemImagesInfo?.width?.toSafeInt()
            val height = model.item?.itemImagesInfo?.height?.toSafeInt()
            info.mainImageInfo = ProductImageInfo(url, width, height)
            info.shape = ProductPhotoHelper.resolvePictureShape(
                model.item?.cateItemImgShape,
                model.item?.itemImgShape,
                model.item?.itemImagesInfo?.width,
                model.item?.itemImagesInfo?.height
            )
            info.discount = model.item?.discount?.toString()
            info.productTagList = model.item?.productTags
            info.atmosphereBox = model.item?.atmosphereBox
            info.atmosphere = model.item?.atmosphere
            info.score = model.item?.reviewAvgRating

            val newUser = model.item?.productTagsV2
                ?.firstOrNull { it.type == ProductDiscountEnum.NEW_USER_DISCOUNT.intro }
            // A sale counts as flash only when its end time is above zero; missing flash info
            // counts as zero.
            val isFlash = (model.item?.newFlashSaleInfoRef?.endToTime ?: 0L) > 0L
            // For example, a sale price of 9.99 with an original of 19.99 gives true, while equal
            // prices or no original price give false.
            val hasOriginalPrice = model.item?.originalPrice != null
                    && model.item?.salePrice != model.item?.originalPrice
            // The checks run in order, so a product with both a new-user tag and a flash sale gets
            // the new-user price.
            info.priceType = when {
                newUser != null -> ProductViewInfo.ProductPriceEnum.NEW_USER_PRICE
                isFlash -> ProductViewInfo.ProductPriceEnum.FLASH_PRICE
                hasOriginalPrice -> ProductViewInfo.ProductPriceEnum.CROSSED_PRICE
                else -> ProductViewInfo.ProductPriceEnum.NORMAL
            }
            // This replaces the productTags set earlier, and the label check below searches these
            // V2 tags.
            info.productTagList = model.item?.productTagsV2
            if (info.priceType == ProductViewInfo.ProductPriceEnum.FLASH_PRICE) {
                // Only flash prices reformat the discount, so a discount of 30 becomes "-30%".
                info.discount = "-${model.item?.discount}%"
            }
            // result holds the same info object, so the element list filled after this point still
            // reaches the card.
            val result = ProductViewInfoModel(
                info = info,
                type = EProductFromType.RECOMMEND_PRODUCT,
                itemType = EProductListItemType.PRODUCT_CARD.ordinal,
            )

            // The list is rebuilt in display order: title, color SKU, label, score, and then the
            // price container, which is always added.
            info.elementViewList.clear()
            if (!AppUtil.isEmptyString(info.productName)) {
                info.elementViewList.add(EProductCardElement.TITLE)
            }
            if (info.showSku) {
                info.elementViewList.add(EProductCardElement.COLOR_SKU)
            }
            val label = info.productTagList?.find { it.displayPosition == 6 }
            if (label != null) {
                info.elementViewList.add(EProductCardElement.LABEL)
            }
            if (info.score != null) {
                info.elementViewList.add(EProductCardElement.SCORE)
            }
            info.elementViewList.add(EProductCardElement.PRICE_CONTAINER)
            return result
        }
    }
}
