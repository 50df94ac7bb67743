/*
 * Holds the display state of one product card. Constructor properties carry its identity, price
 * and image data, and body properties carry mutable view flags, SKU, tag and layout data.
 * elementViewList is the ordered set of card elements to render, and the showTitle setter edits
 * it. xItemYDiscountTag is derived from productTagList on every read.
 */
package com.zalleren.android.business.product.beans

import com.zalleren.android.business.product.common.EProductCardElement
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.productitem.NewProductTagInfo
import com.zalleren.android.business.productitem.ProductColorImageInfo
import com.zalleren.android.business.productitem.ProductImageInfo
import com.zalleren.android.business.productitem.SkuColorInfo
import com.zalleren.android.entity.product.Atmosphere

/**
 * Only these constructor properties take part in the generated equals, hashCode and copy. Body
 * properties such as elementViewList and isFavorite are not compared and not carried over by copy.
 */
data class ProductViewInfo(
    var productId: String? = null,
    var productName: String? = null,
    var price: String? = null,
    var mainImageInfo: ProductImageInfo? = null,
    var imgList: List<ProductColorImageInfo> =/** 注释: 颜色对应的图片 */  arrayListOf(),
    var isCategory: Boolean = false,
    var hasVideo: Boolean = false, //视频标记
    var titleLines: Int= -1,
    var salePrice: Double? = 0.0,
    var lastPriceNumber: Double? = 0.0,
) {

    var discount: String? = null
    var lastPrice: String? = null
    var colorSkuList: MutableList<SkuColorInfo> = arrayListOf()
    var score: Float? = null   // 评分
    var currMainImagePosition: Int = 0
    var defaultSku://默认sku(参数规格的key和value对)
            Pair<String /* key */, String /* value */>? = null
    var hasChangedSku: Boolean = false
    /**
     * Setting false removes TITLE from elementViewList, but setting true does not add it back, so
     * the list must be rebuilt to show the title again. The initializer writes the field directly
     * without running this setter.
     */
    var showTitle: Boolean = true
        set(value) {
            field = value
            if (!value){
                elementViewList.remove(EProductCardElement.TITLE)
            }
        }

    var showSku: Boolean = false

    var atmosphere: Atmosphere? =null// 注释: 氛围图框和图
    var atmosphereBox: ProductFrameBean? = null
    var shape: ProductPhotoHelper.PictureShapeEnum = ProductPhotoHelper.PictureShapeEnum.SQUARE //默认是正方形
    var productTagList: List<NewProductTagInfo>? = null // 商品标签

    var priceType: ProductPriceEnum = ProductPriceEnum.NORMAL


    var isFavorite: Boolean = false//是否收藏

    /**
     * This is recomputed on each read. It returns the first tag whose type is "X_ITEM_Y_DISCOUNT",
     * or null when productTagList is null or has no such tag.
     */
    val xItemYDiscountTag: NewProductTagInfo?
        get() = productTagList?.firstOrNull {
            it.type == "X_ITEM_Y_DISCOUNT"// 刺激消费标识
        }

    enum class ProductPriceEnum{
        NEW_USER_PRICE, FLASH_PRICE, CROSSED_PRICE, NORMAL
    }

    /**
     * The showTitle setter removes TITLE from this list.
     */
    var elementViewList: MutableList<EProductCardElement> = arrayListOf() // 商品卡片元素信息

    // 包含主体属性（atmosphere 除外）
    override fun toString(): String {
        // This overrides the generated toString, which would print only the constructor
        // properties, so that body properties are included too. atmosphere is left out.
        return "ProductViewInfo(productId=$productId, productName=$productName, price=$price, " +
                "mainImageInfo=$mainImageInfo, imgList=$imgList, isCategory=$isCategory, hasVideo=$hasVideo, " +
                "titleLines=$titleLines, salePrice=$salePrice, lastPriceNumber=$lastPriceNumber, " +
                "showTitle=$showTitle, showSku=$showSku, currMainImagePosition=$currMainImagePosition, " +
                "defaultSku=$defaultSku, shape=$shape, priceType=$priceType, score=$score, " +
                "atmosphereBox=$atmosphereBox, productTagList=$productTagList, lastPrice=$lastPrice, " +
                "discount=$discount, colorSkuList=$colorSkuList, isFavorite=$isFavorite, " +
                "hasChangedSku=$hasChangedSku, elementViewList=$elementViewList)"
    }

}
