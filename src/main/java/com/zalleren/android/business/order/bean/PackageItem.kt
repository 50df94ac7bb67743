package com.zalleren.android.business.order.bean

/**
 * One package of an order in the order list: its status, delivery estimate, products, buttons,
 * payment time left, numbers and amount.
 */
data class PackageItem(
    val packageStatusId: String,
    val packageStatusDesc: String,
    val packageEtaDesc: String,
    val packageItems: MutableList<ProductItem>,
    val packageActionList: MutableList<ActionContent>,
    val packageTimeLeft: Long,
    var packageCurState: String,
    val packageNo: String,
    val trackingNo: String,
    val packagePayAmount: String,
    val maxPoints: Int
) {
    /** The package's products, as "buy again" adds them to the cart. */
    val pItem: List<ProductItem> get() = packageItems
    /** Seconds left to pay the package's order. */
    val cutDown: Long get() = packageTimeLeft
    val actionList: List<ActionContent> get() = packageActionList
}
