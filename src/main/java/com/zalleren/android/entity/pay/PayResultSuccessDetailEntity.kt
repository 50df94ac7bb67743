/*
 * Holds a parsed payment-success response as Gson-mapped data classes. The outer entity carries a
 * checkout summary and an extra block, and the summary nests lists of order lines and order
 * totals. Each property's JSON key comes from its @SerializedName, not from its Kotlin name. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor. Gson starts from
 * these defaults, and a key missing from the JSON keeps its default value.
 */
package com.zalleren.android.entity.pay

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. Both blocks default to null, so callers must null-check either one before
 * reading it, for example when the "checkout_success_detail_extra" key is absent.
 */
data class PayResultSuccessDetailEntity (
    //checkout_success_detail
    //checkout_success_detail_extra
    @SerializedName("checkout_success_detail")
    var checkoutSuccessDetail:PayResultSuccessCheckoutSuccessDetail ? = null,

     @SerializedName("checkout_success_detail_extra")
     var detailExtra: PaypalCheckoutSuccessDetail ? = null


){


    /**
     * One purchased line of the order. Fields typed Any accept whatever JSON shape arrives, which
     * Gson turns into maps, lists, strings, numbers or booleans. When the key is missing, such a
     * field holds a bare Any() placeholder instead of null, so a non-null value does not by itself
     * mean the key was sent.
     */
    data class OrderItem (

        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("dateEnd")
        var dateEnd: Any? = Any(),
        @SerializedName("dateStart")
        var dateStart: Any? = Any(),
        @SerializedName("discount")
        var discount: Double? = null,
        @SerializedName("discount_rule_id")
        var discountRuleId: Int? = null,
        @SerializedName("display_skus")
        var displaySkus: List<String>? = ArrayList(),
        @SerializedName("display_skus_value")
        var displaySkusValue: String? = null,
        @SerializedName("freegifts")
        var freegifts: List<Any> = emptyList(),
        @SerializedName("group_buying")
        var groupBuying: Any? = Any(),
        @SerializedName("has_fba_sku")
        var hasFbaSku: Boolean? = null,
        @SerializedName("is_discount")
        var isDiscount: Boolean? = null,
        @SerializedName("is_gift")
        var isGift: Boolean? = null,
        @SerializedName("is_subtotal_free_gift")
        var isSubtotalFreeGift: Boolean? = null,
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("item_name")
        var itemName: String? = null,
        @SerializedName("item_qty")
        var itemQty: Int? = null,
        @SerializedName("item_title")
        var itemTitle: String? = null,
        @SerializedName("item_url")
        var itemUrl: String? = null,
        @SerializedName("order_item_id")
        var orderItemId: Int? = null,
        @SerializedName("original_price")
        var originalPrice: Double? = null,
        @SerializedName("product_presell_info")
        var productPresellInfo: Any? = Any(),
        @SerializedName("products_sku")
        var productsSku: Any? = Any(),
        @SerializedName("sale_price")
        var salePrice: Double? = null,
        @SerializedName("sale_price_usd")
        var salePriceUsd: Double? = null,
        @SerializedName("selectedSkuCode")
        var selectedSkuCode: String? = null,
        @SerializedName("subTotalFreeGiftPrice")
        var subTotalFreeGiftPrice: Any? = Any(),
        @SerializedName("thumbnail_img_url")
        var thumbnailImgUrl: String? = null,
        @SerializedName("total_price")
        var totalPrice: Double? = null
    )

    /**
     * One summary row of the order. The keys "base_price" and "basePrice" go into two separate
     * fields, a String and a Double, so a response may fill either, both or neither.
     */
    data class OrderTotal (

        @SerializedName("base_price")
        var basePrice: String? = null,
        @SerializedName("basePrice")
        var basePrice2: Double? = null,
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("description")
        var description: Any? = Any(),
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("ot_code")
        var otCode: String? = null,
        @SerializedName("ot_id")
        var otId: Int? = null,
        @SerializedName("position")
        var position: String? = null,
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("title")
        var title: String? = null
    )


    /**
     * Order summary shown after checkout. orderItemsCount and orderItems come from separate keys,
     * so the count is not derived from the list size. Both lists start empty and stay empty when
     * their keys are missing.
     */
    data class PayResultSuccessCheckoutSuccessDetail (

        @SerializedName("display_order_id")
        var displayOrderId: String? = null,
        @SerializedName("display_order_total")
        var displayOrderTotal: String? = null,
        @SerializedName("display_payment_method")
        var displayPaymentMethod: String? = null,
        @SerializedName("inviteRewardStatus")
        var inviteRewardStatus: Int? = null,
        @SerializedName("is_group_buying")
        var isGroupBuying: Boolean? = null,
        @SerializedName("order_ecommerce")
        var orderEcommerce: String? = null,
        @SerializedName("order_id")
        var orderId: String? = null,
        @SerializedName("order_items")
        var orderItems: List<OrderItem>? = ArrayList(),
        @SerializedName("order_items_count")
        var orderItemsCount: Int? = null,
        @SerializedName("order_total")
        var orderTotal: Double? = null,
        @SerializedName("order_totals")
        var orderTotals: List<OrderTotal>? = ArrayList(),
        @SerializedName("payment_method_code")
        var paymentMethodCode: String? = null,
        @SerializedName("points")
        var points: Double? = null
    )


    /**
     * Extra block read from "checkout_success_detail_extra". It holds the "customer_email" and
     * "customer_pwd" values as strings, each null when absent.
     */
    data class PaypalCheckoutSuccessDetail(
        @SerializedName("customer_email")
        var customerEmail: String? = null,
        @SerializedName("customer_pwd")
        var customerPwd: String? = null

    )

}
