package com.zalleren.android.entity.product

import com.zalleren.android.business.product.services.ProductSkuModel
import java.io.Serializable

/**
 * What a SKU sheet shows of one product: its cover, prices, attribute groups with the combinations
 * that can't be bought, quantity limits, processing and shipping times, and the product itself.
 */
data class SkuInfoModel(
    val coverUrl: String,
    val salePrice: Double,
    val originPrice: Double,
    val skuMap: Map<Pair<Int, String>, SkuInfoEntity?>?,
    val unavailableSkus: MutableList<MutableList<String?>>,
    val charts: Map<String?, Map<String, List<Pair<String, Pair<String, String>>>>?>?,
    val qtyOrder: Pair<Int, Int>,
    val shipProcessTime: String,
    val processTimeType: ProductSkuModel.ProcessTimeType,
    val currency: String,
    val shippingInfo: ProductOverseaSkuEntity.ShipInfo?,
    val itemStatusType: ProductItemEntity.ProductItemStatusType,
    val shippingMethodTitle: String?,
    val isPromotions: Boolean,
    val isThirdProduct: Boolean?,
    val productId: String,
    val isReachable: Boolean,
    val skus: MutableList<String>,
    val processTimeInfo: ProductOverseaSkuEntity.ProcessTime?,
    val productEntity: ProductEntity
) : Serializable
