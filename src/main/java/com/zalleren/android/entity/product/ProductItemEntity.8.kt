package com.zalleren.android.entity.product

import android.text.TextUtils
import com.telnedor.litbcore.utils.toSafeDouble
import com.telnedor.litbcore.utils.toSafeFloat
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import java.io.Serializable

class ProductItemEntity : Serializable {
    /**商品item-详情项图列表（这里带颜色标签）**/
    var images: MutableList<ProductItemImage>? = null

    @SerializedName("item_images_info")
    var imagesInfo: ProductItemImageInfo? = null

    var atmosphereBox: ProductFrameBean? = null

    data class ProductItemImage(
        var position: Int? = null,

        @SerializedName("img_url")
        var imgUrl: String? = "",

        /**标签库id**/
        @SerializedName("tags_id")
        var tagsId: Int? = 0,

        /**图片ID**/
        @SerializedName("img_id")
        var imgId: String? = "",

        @SerializedName("item_images_info")
        var imagesInfo: ProductItemImageInfo? = null,
        var hasVideo: Boolean = false,
        var videoUrl: String = "",
        var images_to_images_tags_info: ImageTagsInfo? = null,
        var atmosphereBox: ProductFrameBean? = null,
    ) : Serializable {

        /** 图片是否展开**/
        var indicatorExpand = false

        /** 当前图的sku数据**/
        var skuInfo: SkuInfoValue? = null

        /**
         * Only the ratio matters: both sizes present, nonzero and exactly square (800x800) give
         * 1.0, any other ratio (600x800 or 800x600) gives 1.35. A missing size also falls back to
         * 1.0.
         */
        fun getImageScale(): Double {
            imagesInfo?.width?.let {
                imagesInfo?.height?.let {
                    val width = imagesInfo?.width?.toSafeDouble() ?: 0.0
                    val height = imagesInfo?.height?.toSafeDouble() ?: 0.0
                    return if (width == 0.0 || height == 0.0 || width / height == 1.0) {
                        1.0
                    } else {
                        1.35
                    }
                }
            }
            return 1.0
        }

        /** url图源变为pre**/
        fun scaleImage(imageScale: Double): String {
            // The "pre" URL is used only for a non-1.0 scale with both URL parts non-empty. It
            // becomes prefix + "296x396/" + url; otherwise the plain imgUrl is used, or "" when it
            // is null.
            return if (imageScale != 1.0 && !TextUtils.isEmpty(imagesInfo?.imagesUrlPre) && !TextUtils.isEmpty(
                    imagesInfo?.imagesUrl
                )
            ) {
                "${imagesInfo?.imagesUrlPre}296x396/${imagesInfo?.imagesUrl}"
            } else {
                imgUrl ?: ""
            }
        }
    }

    @Suppress("unused")
    data class ProductItemImageInfo(
        var width: String? = null,
        var height: String? = null,

        @SerializedName("images_url_pre")
        var imagesUrlPre: String? = "",

        @SerializedName("images_url")
        var imagesUrl: String? = ""
    ) : Serializable {
        /**
         * When width is absent or not positive but height is positive, height is returned, so the
         * CDN gets a square crop.
         */
        fun getW(): String? { //返回不会空的字段，给cdn裁剪
            return if (width?.toSafeFloat() ?: 0f <= 0f && height?.toSafeFloat() ?: 0f > 0f) {
                height
            } else {
                width
            }
        }

        /**
         * Mirrors getW: a positive width stands in for an absent or non-positive height.
         */
        fun getH(): String? {
            return if (height?.toSafeFloat() ?: 0f <= 0f && width?.toSafeFloat() ?: 0f > 0f) {
                width
            } else {
                height
            }
        }
    }

    enum class ProductItemStatusType(val status: String) {
        /** 下架**/
        DISCONTINUED("discontinued"),

        /** 无货**/
        OUTOFSTOCK("outofstock"),

        /**
         * Status with an empty string.
         */
        NONE("")
    }


    data class ProductNoteItemInfo(
        @SerializedName("block_desc")
        var desc: String? = null,
        @SerializedName("block_type_name")
        var name: String? = null,
        @SerializedName("block_type_key")
        var blockTypeKey: String? = null,
    ) : Serializable

}
