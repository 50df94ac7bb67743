package com.zalleren.android.entity.product

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductItemEntity : Serializable {
    @SerializedName("discount")
    var discount: Int? = null

    @SerializedName("showNewShippingRule")
    var showNewShippingRule: Boolean? = null

    data class XItemYDiscount(
        var _promotion_doc_mc: String = "",
        var discount_effect_parameters: List<DiscountEffectParameter> = emptyList(),
        var discount_rule_id: Long = 0,
        var link: String = "",
    ) : Serializable {
        /**
         * Prints only the doc text and link, so discount_effect_parameters and discount_rule_id
         * never appear in log output, unlike the generated data class toString.
         */
        override fun toString(): String {
            return "XItemYDiscount(_promotion_doc_mc='$_promotion_doc_mc', link='$link')"
        }
    }

    /**
     * Gson fills list from the JSON key "shippingFeeList"; fields missing from the payload stay
     * null.
     */
    data class ShipTipInfo(
        var showNewShippingRule: Boolean? = null,
        var shippingMethod: String? = null,
        var supportedShipMethodsDesc: String? = null,
        @SerializedName("shippingFeeList")
        var list: List<ShippingFee>? = null,
    ) : Serializable {
        data class ShippingFee(
            var qty: Int? = null,
            var totalShippingFee: String? = null,
            var perItemShippingFee: String? = null,
            var totalShippingFeeText: String? = null,
            var perItemShippingFeeText: String? = null,
        ) :  Serializable
    }

    data class SkuServiceInfo(
        @DrawableRes var icon: Int?=null,
        var name: String?=null,
        var desc: String?=null,
    ): Serializable
}
