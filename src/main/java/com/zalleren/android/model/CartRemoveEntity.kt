package com.zalleren.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One cart line to remove, as sent in the removal body: whether it was checked, its key and quantity. */
data class CartRemoveEntity(
    @SerializedName("checked")
    var checked: Int = 0,
    @SerializedName("cart_item_key")
    var cartItemKey: String? = null,
    @SerializedName("item_qty")
    var itemQty: Int = 0,
) : Serializable
