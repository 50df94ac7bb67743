/*
 * Turns one ProductInfo into a ProductItemEntity card in a single call to mapperItem. The card
 * gets the image with its size and shape, the title with its sale timing, the prices and their
 * currency texts, the rating and the category. The presenter keeps no state between calls.
 */
package com.zalleren.android.business.listing.recommend

import com.telnedor.litbcore.utils.toSafeDouble
import com.telnedor.litbcore.utils.toSafeLong
import com.zalleren.android.business.productitem.ProductImageInfo
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.productitem.TextModule
import com.zalleren.android.business.productitem.TitleText
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.model.ProductInfo
import java.util.Locale

/** Turns recommended products of the older item format into the list's product cards. */
class RecommendProductPresenter {

    fun mapperItem(productInfo: ProductInfo): ProductItemEntity {
        val imageInfo = ProductImageInfo(imgUrl = productInfo.main_img_url)
        productInfo.item_images_info?.let {
            // Width and height go through toSafeDouble and are cut toward zero by toInt, so 750.8
            // becomes 750. With no item_images_info, the image keeps ProductImageInfo's own
            // defaults.
            imageInfo.height = it.height.toSafeDouble().toInt()
            imageInfo.width = it.width.toSafeDouble().toInt()
        }
        // Locale.ROOT keeps the uppercase result independent of the device language, for example
        // the Turkish dotless i. A null shape stays null.
        imageInfo.typeShapeEnum = productInfo.item_img_shape?.uppercase(Locale.ROOT)
        val title = TitleText(textInfo = TextModule(productInfo.item_name))
        // A flash-sale entity wins: only its endToTime goes on the title, as countdownToEnd. The
        // lightning-sale start and end are parsed with toSafeLong only when mFlashInfoEntity is
        // null.
        productInfo.mFlashInfoEntity?.let { title.countdownToEnd = it.endToTime } ?: run {
            title.startTime = productInfo.lightningSaleStartTime.toSafeLong()
            title.endTime = productInfo.lightningSaleEndTime.toSafeLong()
        }
        return ProductItemEntity().apply {
            productId = productInfo.item_id
            this.title = title
            mainImageInfo = imageInfo
            salePrice = productInfo.sale_price
            originalPrice = productInfo.original_price
            // The sale and original price texts come from two different extensions,
            // textSymbolLeftPrice and textSymbolPrice, both given the same currency.
            salePriceDesc = productInfo.sale_price.textSymbolLeftPrice(productInfo.currency)
            originalPriceDesc = productInfo.original_price.textSymbolPrice(productInfo.currency)
            fakeSalesCount = productInfo.salesCountFake
            reviewAvgRating = productInfo.reviewAvgRating.toFloat()
            categoryId = productInfo.cid
            // The whole source ProductInfo stays on the card, so fields not copied here can still
            // be reached from the entity.
            originProduct = productInfo
        }
    }
}
