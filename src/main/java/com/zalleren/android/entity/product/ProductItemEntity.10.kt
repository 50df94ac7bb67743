package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductItemEntity(
    @SerializedName("pp_fedapay_switch") val ppFedapaySwitch: String? = null,
) : Serializable {

    /**
     * Every type reachable from here must stay Serializable, or serializing the object throws. A
     * promotion key missing from the JSON leaves its field null.
     */
    data class ProductPromotionInfo(
        @SerializedName("free_shipping_module") var freeShippingModule: String? = null,
        @SerializedName("shipping_single") var shippingSingle: ProductPromotionItem? = null,
        @SerializedName("quantity_single") var quantitySingle: ProductPromotionItem? = null,
        @SerializedName("full_reduction_promotion") var fullReductionPromotion: ProductPromotionItem? = null,
        @SerializedName("quantity_group") var quantityGroup: ProductPromotionItem? = null,
        @SerializedName("amount_group") var amountGroup: ProductPromotionItem? = null,
        @SerializedName("price_group") var priceGroup: ProductPromotionItem? = null,
        @SerializedName("shipping_group") var shippingGroup: ProductPromotionItem? = null,
        @SerializedName("shipping_groups") var shippingGroups: Map<String, ProductPromotionItem>? = null,
        @SerializedName("shipping_module_titles") var mutableMap: MutableMap<String, String>? = null,
        @SerializedName("x_item_y_discount") var xItemYDiscount: XItemYDiscount? = null,
    ) : Serializable {
        /**
         * Every parameter has a default, so Gson can build this through the no-arg constructor and
         * keep those defaults. An explicit JSON null still overrides them, so parameters can be
         * null.
         */
        data class ProductPromotionItem(
            @SerializedName("category_id") var categoryId: Int? = null,
            @SerializedName("discount_effect_parameters") var parameters: List<PromotionDiscountParameter>? = arrayListOf(),
            @SerializedName("discount_effect_type") var discountEffectType: Int? = null,
            @SerializedName("discount_group_type_id") var discountGroupTypeId: Int? = null,
            @SerializedName("discount_rule_id") var discountRuleId: Int? = null,
            @SerializedName("discount_type_id") var discountTypeId: Int? = null,
            @SerializedName("is_all_order") var isAllOrder: Boolean? = null,
            @SerializedName("link") var link: String? = null,
            @SerializedName("category_name") var categoryName: String? = null,
            @SerializedName("not_valid_after") var notValidAfter: Long? = null,
            @SerializedName("not_valid_before") var notValidBefore: Long? = null,
        ) : Serializable
    }

}
