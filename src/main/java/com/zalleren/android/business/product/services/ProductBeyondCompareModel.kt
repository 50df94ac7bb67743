/*
 * Describes a comparison section typed as ProductType.BEYOND_COMPARE: a title and description,
 * plus a grid stored as rows, each row a list of cells marked TEXT or ICON.
 */
package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductType
import java.io.Serializable

data class ProductBeyondCompareModel(
        val title: String = "",
        val desc: String = "",
        val cellList: MutableList<MutableList<ItemCellInfo>> = mutableListOf()
): ProductMultiModel(ProductType.BEYOND_COMPARE) {

    enum class CellEnum { TEXT, ICON }

    data class ItemCellInfo(
            val content: String,
            val type: CellEnum
    ): Serializable
}
