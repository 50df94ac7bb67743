package com.zalleren.android.business.product.widget

import com.zalleren.android.entity.product.ProductEntity

/**
 * Sets SkuInfoValue.enable on every value of the product's attribute groups: a value stays
 * selectable when at least one full combination holding it and the values chosen in the other
 * groups can be bought. Combinations are lists of "skuId_valueId"; the product's availableSkus
 * name the buyable ones when given, else every combination not in unavailableSkus is buyable.
 * selectSkuMap holds each group's chosen "skuId_valueId" ("" when none).
 */
fun resetSkuEnable(selectSkuMap: Map<Pair<Int, String>, String>, productEntity: ProductEntity?) {
    val groups = productEntity?.skuModel?.skuMap ?: return
    val keys = groups.keys.toList()
    val options = keys.map { key -> groups[key]?.values?.map { it.skuAvailable } ?: emptyList() }
    val available = productEntity.availableSkus.map { it.filterNotNull().toSet() }
    val unavailable = productEntity.unavailableSkus.map { it.filterNotNull().toSet() }
    fun buyable(combo: Set<String>): Boolean =
        if (available.isNotEmpty()) available.any { it == combo } else unavailable.none { it == combo }

    keys.forEachIndexed { index, key ->
        groups[key]?.values?.forEach { value ->
            // The other groups are fixed to their chosen value, or range over all their values.
            val choices = options.mapIndexed { i, all ->
                when {
                    i == index -> listOf(value.skuAvailable)
                    selectSkuMap[keys[i]].isNullOrBlank() -> all
                    else -> listOf(selectSkuMap[keys[i]]!!)
                }
            }
            value.enable = anyCombination(choices, 0, mutableListOf(), ::buyable)
        }
    }
}

private fun anyCombination(
    choices: List<List<String>>,
    index: Int,
    picked: MutableList<String>,
    test: (Set<String>) -> Boolean
): Boolean {
    if (index == choices.size) return test(picked.toSet())
    for (c in choices[index]) {
        picked.add(c)
        val ok = anyCombination(choices, index + 1, picked, test)
        picked.removeAt(picked.size - 1)
        if (ok) return true
    }
    return false
}
