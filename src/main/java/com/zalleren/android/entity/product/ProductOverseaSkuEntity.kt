/*
 * Holds one overseas product SKU, mapped by Gson from the serialized names and made Serializable
 * so the whole tree can be passed around, with nested parts for stock limits, processing time and
 * shipping. Every field is a nullable var with a non-null default, and the two computed properties
 * turn the day or shipping ranges into display strings.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.concurrent.TimeUnit

data class ProductOverseaSkuEntity(
    @SerializedName("overseaSku") var overseaSku: OverseaSku? = OverseaSku(),
    @SerializedName("processTime") var processTime: ProcessTime? = ProcessTime(),
    @SerializedName("rankPoolId") var rankPoolId: String? = "",
    @SerializedName("shipInfo") var shipInfo: ShipInfo? = ShipInfo()
) : Serializable {

    /**
     * Stock bounds and warehouse group for the SKU; no code here checks that the minimum is at
     * most the maximum.
     */
    data class OverseaSku(
        @SerializedName("stockQuantityMax") var stockQuantityMax: Int? = 0,
        @SerializedName("stockQuantityMin") var stockQuantityMin: Int? = 0,
        @SerializedName("warehouseGroupId") var warehouseGroupId: Int? = 0,
    ) : Serializable

    data class ProcessTime(
        @SerializedName("hideProcessingTime") var hideProcessingTime: Boolean? = false,
        @SerializedName("maxProcessTime") var maxProcessTime: Long? = 0L,
        @SerializedName("minProcessTime") var minProcessTime: Long? = 0L
    ) : Serializable {
        // Processing time range in whole days, "1" when it fits within a single day or is unknown
        val progressTime: String get() {
            // Null bounds become 0, so a missing maximum lands in the first branch and returns
            // "1".
            val maxProcessTimeValue = maxProcessTime ?: 0L
            val minProcessTimeValue = minProcessTime ?: 0L
            // One day is 86,400,000 ms; min 2 days and max 5 days give " 2-5" with a leading
            // space, and division truncates, so min 0.5 and max 1.5 days give " 0-1".
            return if (maxProcessTimeValue <= TimeUnit.DAYS.toMillis(1)) {
                "1"
            } else if ((minProcessTimeValue > 0 && maxProcessTimeValue > 0)) {
                " ${minProcessTimeValue / TimeUnit.DAYS.toMillis(1)}-${maxProcessTimeValue / TimeUnit.DAYS.toMillis(1)}"
            } else {
                "1"
            }
        }
    }

    data class ShipInfo(
        @SerializedName("shipping_method_title") var shippingMethodTitle: String? = "",
        @SerializedName("shipping_time_max") var shippingTimeMax: Int? = 0,
        @SerializedName("shipping_time_min") var shippingTimeMin: Int? = 0,
        @SerializedName("shipping_time_type") var shippingTimeType: Int? = 0,
        @SerializedName("warehouseGroupId") var warehouseGroupId: Int? = 0
    ) : Serializable {
        // Shipping time range, "1" when the maximum is at most one or the range is unknown
        val shippingTime: String get() {
            val shippingTimeMaxValue = shippingTimeMax ?: 0
            val shippingTimeMinValue = shippingTimeMin ?: 0
            // Compared as plain numbers with no unit conversion: min 3 and max 7 give " 3-7",
            // while min 0 and max 5 fall to the last branch and give "1".
            return if (shippingTimeMaxValue <= 1) {
                "1"
            } else if ((shippingTimeMinValue > 0 && shippingTimeMaxValue > 0)) {
                " $shippingTimeMinValue-$shippingTimeMaxValue"
            } else {
                "1"
            }
        }
    }
}
