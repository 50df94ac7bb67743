/*
 * Holds what the bottom bar of the order detail screen shows, built from an OrderDetail protobuf
 * by the companion's mapper. mapper copies the total, time left, actions, order id, checkout-skip
 * flag, flash info and status, and flattens every package's items into one product id string
 * through getPIds.
 */
package com.zalleren.android.business.order.bean

import com.telnedor.litbcore.utils.toSafeInt
import com.velsatia.protoapi.order.FlashDisplayInfo
import com.velsatia.protoapi.order.OrderDetail
import com.velsatia.protoapi.order.OrderPackage

/**
 * **Describe**：订单详情bottom需要显示的内容
 *
 */
class BottomInfo(
    val grandTotal: String,
    val countDown: Long,
    val action: List<ActionContent>?,
    val orderId: Long,
    val skipCheckoutCounter: Boolean,
    val productIds: String,
    val flashInfo: FlashDisplayInfo,
    val orderStatusId: Int
) {
    /**
     * Each read returns the current clock time, so the stored 0 and any value assigned to it are
     * never returned.
     */
    var startTime: Long = 0
        get() = System.currentTimeMillis()
    var tempEndToTime = System.currentTimeMillis()

    companion object {
        // Example: packages whose items have ids 11 and 12, then 13, give "11,12,13,", keeping the
        // trailing comma; an empty list gives "".
        fun getPIds(list: List<OrderPackage>): String {
            val sb = StringBuilder()
            list.forEach {
                it.itemsList.forEach { sb.append(it.productId).append(",") }
            }
            return sb.toString()
        }

        fun mapper(detail: OrderDetail): BottomInfo {
            return BottomInfo(
                detail.totalAmount.value,
                detail.timeLeft,
                detail.actionListList.map {
                    with(it) {
                        ActionContent(
                            actionCode,
                            actionDesc,
                            redirectUrl,
                            redirectType,
                            payNameCode, newOffline
                        )
                    }
                },
                detail.orderId,
                detail.skipCheckoutCounter,
                getPIds(detail.packageListList),
                detail.flashDisplayInfo,
                detail.orderStatus.toSafeInt()
            )
        }
    }
}
