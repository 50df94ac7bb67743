/*
 * Holds a Gson-mapped comparison table with a title, an explanation and nested lists of cells,
 * where each cell names its data kind as a string.
 */
package com.zalleren.android.business.product.beans

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.services.ProductBeyondCompareModel

/**
 * 超赞比较.
 *
 * data.configInfo[?][?].dataTypeEnum == STRING_TYPE文字
 * data.configInfo[?][?].dataTypeEnum == ICON_TYPE icon
 *
 */
data class ProductBeyondCompareBean(
        @SerializedName("configInfo")
        var configInfo: List<List<ConfigInfo>>? = null,
        @SerializedName("explanation")
        var explanation: String? = null,
        @SerializedName("title")
        var title: String? = null
) {

    /**
     * One table cell; configInfo groups these into inner lists.
     */
    data class ConfigInfo(
        @SerializedName("dataTypeEnum")
        var dataTypeEnum: String? = null,
        @SerializedName("value")
        var value: String? = null
    ) {
        /**
         * Maps the kind name to a render kind. Only an exact ICON_TYPE match gives ICON. A null
         * name defaults to STRING_TYPE, and an unknown name such as "icon" makes valueOf throw;
         * both end up as TEXT.
         */
        fun formatType(): ProductBeyondCompareModel.CellEnum {
            return try {
                val type = if (dataTypeEnum != null) DataTypeEnum.valueOf(dataTypeEnum!!) else DataTypeEnum.STRING_TYPE
                return if (type == DataTypeEnum.ICON_TYPE) ProductBeyondCompareModel.CellEnum.ICON else ProductBeyondCompareModel.CellEnum.TEXT
            } catch (ex: Exception) {
                ProductBeyondCompareModel.CellEnum.TEXT
            }
        }

    }

}
