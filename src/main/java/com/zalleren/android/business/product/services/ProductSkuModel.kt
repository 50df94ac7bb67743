package com.zalleren.android.business.product.services

import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuInfoValue
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The SKU data of one product: its attribute groups keyed by (position, modeKey), the value
 * chosen in each group (the group's defaultPosition), the size charts and the shipping and
 * processing-time texts shown beside the SKU picker.
 */
class ProductSkuModel(
    var itemId: String,
    skuInfoList: Map<Pair<Int, String>, SkuInfoEntity?>?,
    var shipInfo: ProductOverseaSkuEntity.ShipInfo?
) : Serializable {

    enum class ProcessTimeType { DEFAULT, PRE_SALE }

    var skuMap: Map<Pair<Int, String>, SkuInfoEntity?>? = skuInfoList

    /** Chart name -> row label -> (column title, (value with unit, value in inches)). */
    var charts: Map<String?, Map<String, List<Pair<String, Pair<String, String>>>>?>? = null
    var serviceInfos: List<ProductItemEntity.SkuServiceInfo>? = null
    var processTimeType: ProcessTimeType = ProcessTimeType.DEFAULT
    var shipProcessTime: String? = null
    var itemStatusType: ProductItemEntity.ProductItemStatusType? = null
    var shippingMethodTitle: String = ""
    var shippingInfo: ProductOverseaSkuEntity.ShipInfo? = shipInfo
    var processTimeInfo: ProductOverseaSkuEntity.ProcessTime? = null
    var skuTipList: MutableList<String>? = null
    var colorSizeLabel: String? = null

    /** The chosen value of every group that has one, in group order. */
    val selectSkus: MutableList<SkuInfoValue>
        get() = skuMap?.values?.mapNotNull { group ->
            val position = group?.defaultPosition ?: return@mapNotNull null
            group.values?.getOrNull(position)
        }?.toMutableList() ?: arrayListOf()

    /** The chosen values' titles joined with ", "; empty when nothing is chosen. */
    val selectSkuTitles: String
        get() = selectSkus.mapNotNull { it.title ?: it.name }.joinToString(", ")

    /** skuId -> valueId of every chosen value. */
    val specMap: Map<String, String>
        get() = selectSkus.associate { (it.skuId ?: "") to (it.valueId ?: "") }

    /**
     * Moves each group's defaultPosition onto the given selected values: a group with a value in
     * the list points at it, any other group is left unselected.
     */
    fun refreshSkuDefaultPosition(selectList: List<SkuInfoValue>?) {
        skuMap?.values?.forEach { group ->
            group ?: return@forEach
            val index = group.values?.indexOfFirst { value ->
                selectList?.any { it.skuId == value.skuId && it.valueId == value.valueId } == true
            } ?: -1
            group.defaultPosition = if (index >= 0) index else null
        }
    }

    companion object {
        private const val CM_PER_INCH = 2.54f
        private const val LB_PER_KG = 2.2046226f

        /** Centimetres to inches, one decimal: 25.4 gives "10.0". */
        @JvmStatic
        fun cmToInch(cm: Float): String =
            BigDecimal((cm / CM_PER_INCH).toDouble()).setScale(1, RoundingMode.HALF_UP).toString()

        /** Kilograms to pounds, one decimal: 1 gives "2.2". */
        @JvmStatic
        fun kgToLb(kg: Float): String =
            BigDecimal((kg * LB_PER_KG).toDouble()).setScale(1, RoundingMode.HALF_UP).toString()
    }
}
