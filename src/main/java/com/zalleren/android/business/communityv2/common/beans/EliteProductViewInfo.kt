/*
 * Holds the display data for one product tile: its id, category, image, sale and crossed-out
 * prices with their type, picture shape, tags and frame, plus three settable extras.
 */
package com.zalleren.android.business.communityv2.common.beans

import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.business.product.common.EProductPriceType
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.productitem.NewProductTagInfo

data class EliteProductViewInfo(
    val productId: String,
    val categoryId: Long,
    val imgUrl: String,
    val salePrice: Double,
    val price: String,
    val crossPrice: String,
    val showCrossPrice: Boolean,
    val priceType: EProductPriceType,
    val shapeType: ProductPhotoHelper.PictureShapeEnum,
    val productTagsV2: MutableList<NewProductTagInfo>?,
    val atmosphereBox: ProductFrameBean?
) {
    // optional external infos
    var showOffNum: Boolean = false
    /**
     * Like showOffNum and offNumText, this body property is left out of equals, hashCode, copy and
     * toString, which a data class builds only from constructor parameters.
     */
    var entity: String = ""
    var offNumText: String = ""
}
