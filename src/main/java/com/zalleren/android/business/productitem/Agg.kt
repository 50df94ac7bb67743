package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An aggregate card mixed into a product stream: a group of products (or categories) under one or
 * two title lines, an image ad, or a flash sale block. [dtype] names the card's layout and [type]
 * its business kind ("FLASH_SALE", ...).
 */
open class Agg : Serializable {
    @SerializedName("type") var type: String? = null
    @SerializedName("dtype") var dtype: String? = null
    @SerializedName("aggTitle1") var aggTitle1: String? = null
    @SerializedName("aggTitle2") var aggTitle2: String? = null
    /** Where the card goes in the stream it comes with (0-based). */
    @SerializedName("position") var position: Int? = null
    @SerializedName("items") var items: MutableList<ProductItemEntity>? = null
    @SerializedName("imageAd") var imageAd: ImageAd? = null
    @SerializedName("activityInfo") var activityInfo: ActivityInfo? = null

    class ImageAd : Serializable {
        @SerializedName("name") var name: String? = null
        @SerializedName("imageUrl") var imageUrl: String? = null
        @SerializedName("jumpLink") var jumpLink: String? = null
    }

    /** The flash sale a FLASH_SALE card belongs to; endTime in seconds. */
    class ActivityInfo : Serializable {
        @SerializedName("activityId") var activityId: String? = null
        @SerializedName("flashSaleCateId") var flashSaleCateId: String? = null
        @SerializedName("endTime") var endTime: Long? = null
    }
}
