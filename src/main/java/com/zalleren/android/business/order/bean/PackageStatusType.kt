package com.zalleren.android.business.order.bean

/**
 * Action codes of a package's buttons that the account page's pending-order card acts on: pay
 * online, or read the offline-payment instructions.
 */
enum class PackageStatusType(val type: String) {
    TO_PAY(OrderStatusEnum.ACTION_PAY),
    OfflinePayments("offline_payments")
}
