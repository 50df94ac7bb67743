package com.zalleren.android.entity.product

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalleren.android.analytics.bean.CTRLogBean
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these defaults; an explicit JSON null still yields null.
 */
data class ProductItemEntity(
    @SerializedName("item_id") private val itemId: Long? = 0,
    @SerializedName("original_price") private val originalPrice: Double? = 0.0,
) : java.io.Serializable {
    data class PromotionLabel(
        val name: String = "",
        val desc: String = "",
        val label: PromotionLabelEnum,
        val link: String = "",
        val itemId: String = "",
    ) : java.io.Serializable {
        // Not part of equals/hashCode, only shown in toString.
        var ctrBean: CTRLogBean? = null

        /**
         * The generated data-class toString covers only constructor properties, so this override
         * is what adds ctrBean to the output.
         */
        override fun toString(): String =
            "PromotionLabel(name='$name', desc='$desc', label=$label, link='$link', itemId='$itemId', ctrBean=$ctrBean)"
    }

    enum class PromotionLabelEnum {
        DISCOUNT,
        SHIPPING,
        REWARD,
        FREE_GIFT
    }

    data class PromotionFreeGift(
        @SerializedName("item_name") var itemName: String? = null,
        @SerializedName("item_id") var itemId: String? = null,
        @SerializedName("original_price") var originalPrice: Double? = null,
    ) : java.io.Serializable

    data class ProductPromotionInfo(
        @SerializedName("promotion_discount_parameter")
        var promotionDiscountParameter: PromotionDiscountParameter? = null,
        @SerializedName("promotion_gift_item")
        var promotionGiftItem: MutableList<ProductItemEntity.PromotionFreeGift>? = null,

        ) : Serializable {
        data class PromotionDiscountParameter(
            @SerializedName("discount_off")
            var discountOff: Int? = null,
            @SerializedName("pricing_parameter")
            var pricingParameter: Double? = null,
            @SerializedName("pricing_type")
            var pricingType: String? = null,
            @SerializedName("quantity_min")
            var quantityMin: Int? = null,
            @SerializedName("shipping_method")
            var shippingMethod: String? = null,
            @SerializedName("subtotal_min")
            var subtotalMin: Double? = null,
        ) : Serializable
    }


    data class ProductSimpleVideo(
        @SerializedName("video_url")
        var videoUrl: String? = null,

        @SerializedName("snapshot_url")
        var snapshotUrl: String? = null,

        @SerializedName("id")
        var id: Int? = 0
    ) : Serializable {
        /**
         * True only when both URLs are non-null and non-empty, since TextUtils.isEmpty treats null
         * as empty; id is not checked.
         */
        val hasVideoInfo: Boolean
            get() = !TextUtils.isEmpty(videoUrl) &&
                    !TextUtils.isEmpty(snapshotUrl)
    }
}
