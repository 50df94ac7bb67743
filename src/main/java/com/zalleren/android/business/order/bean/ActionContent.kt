package com.zalleren.android.business.order.bean

/**
 * One button of an order or package as the server sends it (ActionVo): its code and label, where
 * it leads (redirectUrl, by redirectType), the payment it belongs to and whether it is an offline
 * payment.
 */
data class ActionContent(
    val actionCode: String,
    val actionDesc: String,
    val redirectUrl: String,
    val redirectType: Int,
    val payNameCode: String,
    val newOffLine: Boolean
) {
    /** The page the action opens (a web payment's page). */
    val link: String get() = redirectUrl
}
