/*
 * Gson-mapped payment details carrying an address id, a checkout session key and cart items with
 * their selected SKUs. The mapper extension copies only the address id into a CheckoutParams
 * object and fixes its pay name to PayPal Express; the cart items and session key are not
 * transferred.
 */
package com.zalleren.android.entity.pay

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.checkout.CheckoutParams
import com.velsatia.protoapi.common.PayNameEnum

data class PaypalDetailInfo(
  @SerializedName("address_id")
  var addressId: Long? = null,
  @SerializedName("cart_items")
  var cartItems: MutableList<CartItem>? = mutableListOf(),
  @SerializedName("checkout_sessionkey")
  var checkoutSessionkey: String? = null,
) {
  companion object {
    /**
     * Mutates and returns the same params instance, so any values it does not set are kept as they
     * were.
     */
    fun PaypalDetailInfo.mapper(params: CheckoutParams): CheckoutParams {
      // A null address id becomes 0; for example, a missing address_id yields params.addressId =
      // 0.
      params.addressId = addressId ?: 0
      params.payNameCode = PayNameEnum.PAYPAL_EXPRESS
      return params
    }
  }

  /**
   * Fields are nullable but have non-null defaults, so readers must handle both the default and a
   * JSON null.
   */
  data class CartItem(
    @SerializedName("cart_item_id")
    var cartItemId: String? = "",
    @SerializedName("cart_item_key")
    var cartItemKey: String? = "",
    @SerializedName("cid")
    var cid: String? = "",
    @SerializedName("currency")
    var currency: String? = "",
    @SerializedName("discount_end_date")
    var discountEndDate: String? = "",
    @SerializedName("item_id")
    var itemId: Long? = 0,
    @SerializedName("item_name")
    var itemName: String? = "",
    @SerializedName("item_qty")
    var itemQty: Int? = 0,
    @SerializedName("item_title")
    var itemTitle: String? = "",
    @SerializedName("selected_skus")
    var selectedSkus: MutableList<SelectedSku>? = mutableListOf(),
  ) {

    data class SelectedSku(
      @SerializedName("sku_id")
      var skuId: String? = "",
      @SerializedName("value")
      var value: String? = "",
    )
  }
}
