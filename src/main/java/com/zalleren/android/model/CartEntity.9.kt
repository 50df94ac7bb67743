package com.zalleren.android.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class CartEntity : Serializable {
    /**
     * Nested classes hold no reference to an enclosing instance, so each must implement
     * Serializable itself.
     */
    @StabilityInferred(parameters = 0)
    class CouponsMaxSavingEntity : Serializable {
        @StabilityInferred(parameters = 0)
        data class CouponVo(
            @SerializedName("campaignKey")
            var campaignKey: String? = null,
            @SerializedName("conditionInfo")
            var conditionInfo: String? = null,
            @SerializedName("couponCode")
            var couponCode: String? = null,
            @SerializedName("couponId")
            var couponId: Long? = null,
            @SerializedName("couponTitle")
            var couponTitle: String? = null,
            @SerializedName("discountType")
            var discountType: Int? = null,
            @SerializedName("displayGroup")
            var displayGroup: Int? = null,
            @SerializedName("displayGroupEnum")
            var displayGroupEnum: String? = null,
            @SerializedName("displayTag")
            var displayTag: String? = null,
            @SerializedName("expireTime")
            var expireTime: Long? = null,
            @SerializedName("grantType")
            var grantType: Int? = null,
            @SerializedName("hasReceived")
            var hasReceived: Boolean? = null,
            @SerializedName("makeupUrl")
            var makeupUrl: String? = null,
            @SerializedName("ruleDetailDesc")
            var ruleDetailDesc: String? = null,
            @SerializedName("saveAmount")
            var saveAmount: Double? = null,
            @SerializedName("saveAmountDesc")
            var saveAmountDesc: String? = null,
            @SerializedName("startTime")
            var startTime: Long? = null
        ) : Serializable
    }

    /**
     * Unlike CouponVo, these parameters have no defaults, so there is no no-argument constructor.
     * Either value can still be null.
     */
    @StabilityInferred(parameters = 0)
    data class ItemDiscountInfo(var type: Int?, var limitQty: Int?) : Serializable
}
