/*
 * Builds one flash-deal product list item from a JSONObject for a multi-type adapter.
 * jsonCovertBean reads each field with the org.json opt getters and gets the image data through
 * covertImageDto. It then parses the nested atmosphereBox text into the frame bean with Gson. A
 * failed frame parse is only logged and the item is still returned, while any other exception
 * turns the whole result into null.
 */
package com.zalleren.android.entity.flash

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.util.GsonUtils
import org.json.JSONObject

data class FlashDealProductInfoItem(
    var productId: Int = 0,
    var salePrice: String? = "",
    var listPrice: String? = "",
    var imageUrlDto: FlashDealProductInfoItemImage? = null,

    var flashId: String? = "",

    /**
     * 评论分数
     */
    var commentScore: Int? = 0,

    /**
     * 喜欢人数
     */
    var likeCount: Int? = 0,

    /**
     * 销售状态
     */
    var saleStatus: Boolean? = null,

    /**
     * 提醒状态
     */
    var remindStatus: Boolean = false,

    /**
     * icon图标
     */
    var iconUrl: String? = null,

    /**
     * 剩余库存
     */
    var remainStock: Int? = 0,

    /**
     * title图标
     */
    var tagUrl: String? = null,

    /**
     * 总库存
     */
    var stock: Int = 0,

    /**
     * 商品名
     */
    var productName: String? = "",
    var productsUrl: String? = "",
    var productsLinkUrl: String? = "",
    var isMore: Boolean? = false,
    var currency: String? = null,

    var offNum: Int = 0,

    /** Milliseconds left until the flash deal ends. */
    var countdownToEnd: Long = 0,

    /**
     * 氛围框信息
     */
    var atmosphereBox: ProductFrameBean? = null

) : MultiItemEntity {
    /**
     * Every instance reports the NORMAL ordinal, so the adapter uses the same item type for
     * everything built here.
     */
    override val itemType: Int get() {
        return FlashProductListEnum.NORMAL.ordinal
    }

    companion object {

        /**
         * Copies shape and both image URLs. optString gives an empty string for any absent key,
         * and an exception gives null instead of an image.
         */
        private fun covertImageDto(jsonObject: JSONObject): FlashDealProductInfoItemImage? {
            return try {
                FlashDealProductInfoItemImage(
                    jsonObject.optString("shape"),
                    jsonObject.optString("smallImageUrl"),
                    jsonObject.optString("bigImageUrl")
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Missing numbers and flags come out as 0 or false through the opt getters, so saleStatus
         * is never null on this path.
         */
        fun jsonCovertBean(jsonObject: JSONObject): FlashDealProductInfoItem? {
            return try {
                val productId = jsonObject.optInt("productId")
                val salePrice = jsonObject.optString("salePrice")
                val listPrice = jsonObject.optString("listPrice")
                val imageJson = jsonObject.optJSONObject("imageUrlDto")
                val imageUrlDto = covertImageDto(imageJson)
                val flashId = jsonObject.optString("flashId")
                val commentScore = jsonObject.optInt("commentScore")
                val likeCount = jsonObject.optInt("likeCount")
                val saleStatus = jsonObject.optBoolean("saleStatus")
                val remindStatus = jsonObject.optBoolean("remindStatus")
                val iconUrl = jsonObject.optString("iconUrl")
                val remainStock = jsonObject.optInt("remainStock")
                val tagUrl = jsonObject.optString("tagUrl")
                val stock = jsonObject.optInt("stock")
                val productName = jsonObject.optString("productName")
                val productsUrl = jsonObject.optString("productsUrl")
                val productsLinkUrl = jsonObject.optString("productsLinkUrl")
                val currency = jsonObject.optString("currency")

                // Arguments are passed by position up to isMore, which is fixed to false, so
                // reordering the constructor's parameters would shift them without error. offNum
                // and countdownToEnd keep their default of 0.
                val info = FlashDealProductInfoItem(
                    productId, salePrice, listPrice, imageUrlDto, flashId, commentScore, likeCount,
                    saleStatus, remindStatus, iconUrl, remainStock, tagUrl, stock, productName,
                    productsUrl, productsLinkUrl, false, currency = currency
                )
                try {
                    // optString gives the nested object's JSON text, or an empty string when the
                    // key is absent; in that case atmosphereBox stays null.
                    val atmosphereBoxStr = jsonObject.optString("atmosphereBox")
                    if (!atmosphereBoxStr.isNullOrEmpty()) {
                        info.atmosphereBox = GsonUtils.getGsonInstance().fromJson<ProductFrameBean>(
                            atmosphereBoxStr,
                            ProductFrameBean::class.java
                        )
                    }
                } catch (e: Exception) {
                    // Caught here so that a bad frame does not discard the rest of the product.
                    e.printStackTrace()
                }

                info
            } catch (e: Exception) {
                // Any other failure, including one while building the item, drops the whole item.
                null
            }
        }
    }
}
