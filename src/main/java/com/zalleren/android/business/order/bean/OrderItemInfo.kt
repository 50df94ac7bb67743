/*
 * Turns an OrderSummary into an ITEM-type order list entry, copying each package with its
 * products, actions and a formatted delivery estimate. The companion mapper is the only builder
 * shown here, and it fills every field except isHistory, which stays false. The entity reports the
 * current clock through startTime and stamps tempEndToTime once, when it is constructed.
 */
package com.zalleren.android.business.order.bean

import android.text.TextUtils
import com.zalleren.android.extensions.dateFormatter
import com.velsatia.protoapi.order.FlashDisplayInfo
import com.velsatia.protoapi.order.OrderSummary

data class OrderItemInfo(
    val orderNo: String,
    val itemCount: Int,
    val amount: String,
    val hasReply: Boolean,
    val packages: List<PackageItem>?,
    val orderID: Long,
    val isNewTrack: Boolean,
    val orderStatusId: Int,
    val flashInfo: FlashDisplayInfo,
    var isHistory: Boolean = false
) : OrderEntity(type = OrderItemType.ITEM){
    // The getter always reports the current time; the stored value is only written.
    override var startTime: Long = 0L
        get() = System.currentTimeMillis()
    /**
     * Takes the clock at construction, and unlike startTime, reading it does not query the time
     * again.
     */
    var tempEndToTime: Long = System.currentTimeMillis()
    companion object {
        fun mapper(summary: OrderSummary): OrderItemInfo {
            // hasReply is fixed to false, and itemCount counts packages, not products: two
            // packages holding five products give 2.
            return OrderItemInfo(
                orderNo = summary.orderNumber,
                itemCount = summary.packageListList.size,
                amount = summary.totalAmount,
                hasReply = false,
                packages = summary.packageListList.map {
                    // With both ETA bounds above zero, the text is happenTimeDesc, a colon, then
                    // both formatted dates joined by " ~ ". A zero or negative bound is treated as
                    // missing.
                    val etaDesc = if (it.minEtaDeliverTime > 0 && it.maxEtaDeliverTime > 0) {
                        "${it.happenTimeDesc}: ${dateFormatter(it.minEtaDeliverTime)} ~ ${
                            dateFormatter(it.maxEtaDeliverTime)
                        }"
                    } else {
                        // If only one bound is positive, only that date is shown. With neither,
                        // the package gets an empty ETA text, so min 0 and max 0 give "".
                        if (it.minEtaDeliverTime > 0) {
                            "${it.happenTimeDesc}: ${dateFormatter(it.minEtaDeliverTime)}"
                        } else if (it.maxEtaDeliverTime > 0) {
                            "${it.happenTimeDesc}: ${dateFormatter(it.maxEtaDeliverTime)}"
                        } else {
                            ""
                        }
                    }

                    // Products and actions are copied into mutable lists. Every package receives
                    // the order-level timeLeft, and its status feeds both packageStatusId and
                    // packageCurState.
                    PackageItem(
                        packageStatusId = it.packageStatus,
                        packageStatusDesc = it.statusDesc,
                        packageEtaDesc = etaDesc,
                        packageItems = it.itemsList.map { item ->
                            ProductItem(
                                productImage = item.productImage,
                                productId = item.productId,
                                productUrl = item.productUrl,
                                productName = item.productName,
                                price = item.price,
                                qty = item.qty,
                                additionalInfo = item.additionalInfo,
                                selectAttributeList = item.selectAttributeListList,
                                reviewed = item.reviewed
                            )
                        }.toMutableList(),
                        packageActionList = it.actionListList.map {action ->
                            ActionContent(
                                actionCode = action.actionCode,
                                actionDesc = action.actionDesc,
                                redirectUrl = action.redirectUrl,
                                redirectType = action.redirectType,
                                payNameCode = action.payNameCode,
                                newOffLine = action.newOffline
                            )
                        }.toMutableList(),
                        packageTimeLeft = summary.timeLeft,
                        packageCurState = it.packageStatus,
                        packageNo = it.packageNo,
                        trackingNo = it.trackNo,
                        packagePayAmount = it.packagePayAmount,
                        maxPoints = it.maxPoints,
                    )
                }.toMutableList(),
                orderID = summary.orderId,
                isNewTrack = summary.newOrderTrack,
                orderStatusId = if (TextUtils.isEmpty(summary.orderStatus)) {
                    -1
                } else {
                    // An empty status maps to -1. A non-empty value that is not a decimal integer
                    // makes toInt throw NumberFormatException, and the whole mapping fails.
                    summary.orderStatus.toInt()
                },
                flashInfo = summary.flashDisplayInfo
            )
        }
    }
}
