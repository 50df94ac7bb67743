package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.CombineSaleInfo
import com.zalleren.android.entity.product.ProductTogetherEntity
import com.zalleren.android.entity.product.ProductType
import java.util.Locale

/** The combined-sale module: the products bought together with the shown one, a tab each. */
class ProductCombineSaleModel(val info: CombineSaleInfo) : ProductMultiModel(ProductType.COMBINE_SALE) {
    companion object {
        /** The offer of a bought-together answer (null while it lists no product): tab and row i are product i, priced in [currency]. */
        @JvmStatic
        fun map(entity: ProductTogetherEntity?, currency: String? = null): ProductCombineSaleModel? {
            val products = entity?.buyTogetherProducts.orEmpty().filter { it.itemId != null }
            if (products.isEmpty()) return null
            val info = CombineSaleInfo()
            products.forEachIndexed { i, p ->
                info.tabs.add(p.itemName.orEmpty())
                val off = if (p.isDiscount == true && (p.discount ?: 0.0) > 0) " (-${p.discount?.toInt()}%)" else ""
                info.items.add(CombineSaleInfo.CombineSaleContainerInfo(i, p.itemId.toString(),
                    "${p.itemName.orEmpty()}  ${p.salePrice?.let { String.format(Locale.US, "%s %.2f", currency.orEmpty(), it).trim() }.orEmpty()}$off"))
            }
            return ProductCombineSaleModel(info)
        }
    }
}
