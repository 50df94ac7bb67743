package com.zalleren.android.model

import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.product.ProductAddCartCartMessage
import java.io.Serializable

data class CartEntity(
    @SerializedName("cart_id")
    var cartId: String? = null,
    @SerializedName("cart_items")
    var cartItems: List<CartItem>? = null,
    @SerializedName("cartItemsGroups")
    var cartItemsGroups: List<CartItemsGroupInfo>? = null,
    @SerializedName("cart_totals")
    var cartTotals: List<CartTotal>? = null,
    @SerializedName("codTipsRef")
    var codTipsRef: CodTipsRef? = null,
    @SerializedName("dateEnd")
    var dateEnd: String? = null,
    @SerializedName("dateStart")
    var dateStart: String? = null,
    @SerializedName("messages")
    var messages: List<CartMessageInfo>? = null,
    @SerializedName("operateMessages")
    var operateMessages: List<ProductAddCartCartMessage>? = null,
    @SerializedName("payment_warning")
    var paymentWarning: String? = null,
    @SerializedName("reward")
    var reward: Double? = null,
    @SerializedName("rewardDefaultEffectParameter")
    var rewardDefaultEffectParameter: Double? = null,
    @SerializedName("showPromotionList")
    var showPromotionList: List<Promotion>? = null,
    @SerializedName("special_offers")
    var specialOffers: List<CartItem>? = null,
    @SerializedName("subTotalFreeGiftPrice")
    var subTotalFreeGiftPrice: Double? = null,
    @SerializedName("total_results")
    var totalResults: Int? = 0,
    @SerializedName("maxSaving")
    var maxSaving: CouponsMaxSavingEntity?,
) : Serializable {

    /**
     * Returns the first promotion, or null when the list is absent or empty.
     */
    fun showPromotion(): Promotion? {
        // Copied to a local because the property is a mutable var, which cannot be smart-cast
        // after the null check.
        val showPromotionList = this.showPromotionList
        if (showPromotionList != null) {
            // getOrNull yields null on an empty list instead of throwing.
            return showPromotionList.getOrNull(0)
        }
        return null
    }

}
