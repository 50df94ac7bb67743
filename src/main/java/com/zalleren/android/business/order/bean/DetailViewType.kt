package com.zalleren.android.business.order.bean

/** The section kinds of the order detail page, with the view type the adapter uses for each. */
enum class DetailViewType(val type: Int) {
    ORDER_INFO(1),
    DELIVERY_INFO(2),
    PACKAGE_INFO(3),
    SUMMARY_INFO(4),
    GIFT_INFO(5),
    TICKETS(6),
    RECOMM_TITLE(7),
    RECOMM_PRODUCT(8)
}
