package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product tag from the item list and detail responses. type names the tag kind (for example
 * the new-user discount or "X_ITEM_Y_DISCOUNT"), url is its label image and displayPosition the
 * slot of the card it is drawn in.
 */
data class NewProductTagInfo(
    @SerializedName("type") var type: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("displayPosition") var displayPosition: Int? = null,
    @SerializedName("discountRuleId") var discountRuleId: String? = null,
) : Serializable
