package com.zalleren.android.business.product.detail

import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.business.product.widget.resetSkuEnable
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuInfoValue

/**
 * The SKU choice on the product detail page: one chosen value per attribute group, which values
 * stay selectable (resetSkuEnable), the stock of the chosen combination and the quantity the
 * order limits and that stock allow.
 */
class ProductSkuSelection(val item: ProductItemEntity) {

    /** The product as the SKU pickers see it; its skuModel groups are keyed (position, skuId). */
    val entity: ProductEntity = ProductEntity().also { e ->
        e.pId = item.itemId?.toString() ?: ""
        e.productItem = item
        e.currency = item.currency ?: ""
        e.qtyOrder = Pair(item.qtyOrderMin ?: 0, item.qtyOrderMax ?: 0)
        val groups = LinkedHashMap<Pair<Int, String>, SkuInfoEntity?>()
        item.skus?.forEachIndexed { i, sku -> groups[Pair(i, sku.skuId ?: "")] = sku }
        e.skuModel = ProductSkuModel(e.pId, groups, null)
        e.availableSkus = item.availableSkus.map { it.toMutableList<String?>() }.toMutableList()
        e.unavailableSkus = item.unavailableSkus.map { it.toMutableList<String?>() }.toMutableList()
    }

    /** Each group's chosen "skuId_valueId" (at first its default value's), "" while nothing is chosen. */
    val selectSkuMap: MutableMap<Pair<Int, String>, String> =
        LinkedHashMap(groups().mapValues { (_, g) -> g?.defaultPosition?.let { g.values?.getOrNull(it)?.skuAvailable } ?: "" })

    var qty: Int = minQty()
        private set

    init {
        resetSkuEnable(selectSkuMap, entity)
    }

    fun groups(): Map<Pair<Int, String>, SkuInfoEntity?> = entity.skuModel?.skuMap ?: emptyMap()

    /**
     * Chooses value in group key, or clears the group when value is already chosen; a value that
     * is not selectable is ignored. Answers whether the choice changed.
     */
    fun select(key: Pair<Int, String>, value: SkuInfoValue): Boolean {
        if (!value.enable) return false
        selectSkuMap[key] = if (selectSkuMap[key] == value.skuAvailable) "" else value.skuAvailable
        resetSkuEnable(selectSkuMap, entity)
        if (selectSkuMap.values.all { it.isBlank() }) {
            groups().values.forEach { g -> g?.values?.forEach { it.enable = true } }
        }
        qty = clampQty(qty)
        return true
    }

    /** True when every attribute group has a chosen value (or the product has none). */
    val isComplete: Boolean
        get() = selectSkuMap.values.none { it.isBlank() }

    /** The first group without a chosen value, by its name; null when the choice is complete. */
    val missingGroupName: String?
        get() = selectSkuMap.entries.firstOrNull { it.value.isBlank() }?.let { groups()[it.key]?.name }

    /**
     * Stock of the chosen combination from the item's stock list (["a_v|a_v", count]); null while
     * the choice is incomplete or the item lists no stock, 0 when the combination is not listed.
     */
    val chosenStock: Int?
        get() {
            if (!isComplete) return null
            val listed = item.stockAvailableSkus ?: return null
            if (selectSkuMap.isEmpty()) return listed.sumOf { maxOf(0, it.getOrNull(1).toSafeInt()) }
            val chosen = selectSkuMap.values.toSet()
            val entry = listed.firstOrNull { it.getOrNull(0)?.split("|")?.toSet() == chosen } ?: return 0
            return maxOf(0, entry.getOrNull(1).toSafeInt())
        }

    fun minQty(): Int = maxOf(1, item.qtyOrderMin ?: 1)

    /** The most one order may take: the order limit, lowered to the chosen combination's stock. */
    fun maxQty(): Int {
        val limit = (item.qtyOrderMax ?: 0).takeIf { it > 0 } ?: Int.MAX_VALUE
        return chosenStock?.let { minOf(limit, it) } ?: limit
    }

    fun clampQty(wanted: Int): Int = maxOf(minQty(), minOf(wanted, maxOf(minQty(), maxQty())))

    fun changeQty(delta: Int): Int {
        qty = clampQty(qty + delta)
        return qty
    }

    /** Whether the chosen SKU can go into the cart now: complete, buyable and in stock. */
    val canAddToCart: Boolean
        get() = isComplete && (chosenStock ?: 1) >= qty && qty in minQty()..maxQty()

    /** The chosen value ids as vela.shoppingcart.add takes them: {"skuId":"valueId",...}. */
    fun skusParam(): Map<String, String> = selectSkuMap.values.filter { it.isNotBlank() }.associate {
        it.substringBeforeLast('_') to it.substringAfterLast('_')
    }
}
