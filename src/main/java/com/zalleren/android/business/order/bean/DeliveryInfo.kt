/*
 * Order-detail row of type DELIVERY_INFO that holds the recipient's name, phone and address.
 * mapper fills these from the OrderDetail and also keeps the whole detail, and formatAddress
 * URL-decodes the address as UTF-8.
 */
package com.zalleren.android.business.order.bean

import com.velsatia.protoapi.order.OrderDetail
import java.net.URLDecoder

class DeliveryInfo(
    val name: String,
    val phone: String,
    val address: String,
    var orderDetail: OrderDetail? = null
) :
        OrderDetailModel(DetailViewType.DELIVERY_INFO) {

    /**
     * 格式化地址
     */
    fun formatAddress(): String {
        return try {
            URLDecoder.decode(address, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            // If decoding throws, for example on a malformed percent sequence, the raw stored
            // address is shown instead.
            address
        }
    }

    companion object {
        fun mapper(detail: OrderDetail): DeliveryInfo {
            return DeliveryInfo(detail.address.name, detail.address.phone, detail.address.singleLineAddress, orderDetail = detail)
        }
    }
}
