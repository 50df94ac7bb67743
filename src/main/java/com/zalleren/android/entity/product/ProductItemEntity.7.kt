package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every nested type is also Serializable, so the whole entity can go through Java serialization. A
 * field of a non-Serializable type would make that fail.
 */
class ProductItemEntity : Serializable {

    @SerializedName("main_image_url")
    var main_image_url: String? = ""

    @SerializedName("qty")
    var qty: Int = 1

    /**
     * Gson fills this from either "block_note" or "anomaly_desc". If both keys are present, the
     * one read last wins.
     */
    @SerializedName(value = "block_note", alternate = ["anomaly_desc"])
    var blockNote: ProductBlockNote? = null

    var isSystemCoupund = false

    var ref: String? = ""

    var promotionSceneType:Int = 0

    var imageTagList = ArrayList<ImageTagsInfo>() //标签图

    //自定义文字标签图
    var customTextTagList = ArrayList<ArrayList<Rectangle>>()

    data class ImageTagsInfo(
        var images_url: String? = "",
        var tags_id: Int = -1
    ) : Serializable

    var imageTagInfo = ArrayList<ImageTagsInfo>()

    var discountEffectParameter: DiscountEffectParameter? = DiscountEffectParameter()

    var isPoolVisited : Boolean = false //是否已提示过Pool定义

    var contract_product_stock : Int? = 0

    var designProductInfo: CustomDesignInfo? = null

    /**
     * All parameters have defaults, so a no-arg constructor exists and Gson keeps 1 and 2 when
     * those keys are absent.
     */
    data class CustomDesignInfo(
        val designProductType: Int? = null,
        val printType: Int? = null,
        val designSizes: List<CustomDesignSize> = arrayListOf(),
        val attributeValueTitle: String? = null,
        val colorAttributeId : Int = 1,
        val sizeAttributeId : Int = 2,
    ) : Serializable {

        data class CustomDesignSize(
            val attributeId: Int? = null,
            val attributeValueId: Int? = null,
            val cartQty: Int? = null,
        ) : Serializable
    }

    data class ProductDiscountInfo(var type : Int?, var link : String?, var limitQty : Int?): Serializable

    data class DiscountEffectParameter(
        var pricing_type: String = "",
        var subtotal_min: Int = 0,
        var quantity_min: Int = 0,
        var pricing_parameter: Double = 0.0
    ) : Serializable {
        /**
         * Quotes pricing_type so an empty value still shows in logs.
         */
        override fun toString(): String {
            return "DiscountEffectParameter(pricing_type='$pricing_type', subtotal_min=$subtotal_min, quantity_min=$quantity_min, pricing_parameter=$pricing_parameter)"
        }
    }

    data class ProductBlockNote(
        @SerializedName("block_type_name")
        var blockTypeName: String? = null,
        @SerializedName("block_desc")
        var blockDesc: String? = null
    ) : Serializable

}
