package com.zalleren.android.business.pay.common

/** What the cashier takes payment for: an order, or a VIP membership (the cashier link's "type"). */
enum class CashierType(val type: String) {
    ORDER("order"),
    VIP("vip");

    companion object {
        @JvmStatic
        fun fromType(type: String?): CashierType = values().firstOrNull { it.type.equals(type, true) } ?: ORDER
    }
}
