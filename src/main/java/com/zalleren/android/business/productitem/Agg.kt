package com.zalleren.android.business.productitem

import java.io.Serializable

/**
 * An aggregate block placed among the recommended products: its display type (dtype) and business
 * type, its two title parts, the item position it goes before (pos), its products and, for flash
 * blocks, the flash activity it belongs to.
 */
open class Agg : Serializable {
    var dtype: String? = null
    var type: String? = null
    var aggTitle1: String? = null
    var aggTitle2: String? = null
    var pos: Int = 0
    var items: ArrayList<ProductItemEntity>? = null
    var activityInfo: ActivityInfo? = null
    var imageAd: ImageAd? = null

    /** The flash activity of a flash block; endTime in epoch seconds. */
    class ActivityInfo : Serializable {
        var activityId: String? = null
        var flashSaleCateId: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
    }

    /** The picture of an image block and where a tap on it leads. */
    class ImageAd : Serializable {
        var name: String? = null
        var imageUrl: String? = null
        var jumpLink: String? = null
    }
}
