package com.zalleren.android.entity.product

import java.io.Serializable

/**
 * A product page's combined-sale offer (products bought together): its tabs, one per group of
 * products, and the products of every tab in one list, each knowing the tab it belongs to.
 */
class CombineSaleInfo(
    var tabs: MutableList<String> = mutableListOf(),
    var items: MutableList<CombineSaleContainerInfo> = mutableListOf()
) : Serializable {

    /** One product of the offer, in the group of tab [tabIndex]. */
    class CombineSaleContainerInfo(
        var tabIndex: Int = 0,
        var itemId: String? = null,
        var title: String? = null
    ) : Serializable
}
