package com.zalleren.android.business.order.request

import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.ZeusJsonObjectRequest
import com.zalleren.util.GsonUtils

/**
 * The return requests of an order and the return shipment of one of them: [path] is the call,
 * the reply is read as [resultType].
 */
class ReturnTicketRequest(private val path: String, private val resultType: Class<*>, listener: RequestResultListener) :
    ZeusJsonObjectRequest(RequestType.TYPE_NONE, listener) {

    override fun getRequestMethod(): String = path

    fun get(params: Map<String, Any?>) {
        params.forEach { (k, v) -> if (v != null) addRequiredParam(k, v) }
        HttpManager.getInstance().get(this)
    }

    fun post(params: Map<String, Any?>) {
        params.forEach { (k, v) -> if (v != null) addRequiredParam(k, v) }
        HttpManager.getInstance().post(this)
    }

    override fun parseSuccessResult(resp: Any?): Any? =
        resp?.let { GsonUtils.getGsonInstance().fromJson(it.toString(), resultType) }

    companion object {
        const val TICKETS = "/ticket/return/list"
        /** The notice of a return under way for an order (a TicketPopResponse). */
        const val POP = "/ticket/return/pop"
        /** The order's products that may go back (a NotInProgressProductEntity). */
        const val PRODUCTS = "/ticket/return/products"
        /** A new ticket from a CreateTicketBody; answers a CreateTicketResponse whose addon is the ticket id. */
        const val CREATE = "/ticket/create"
        const val LOGISTICS_GET = "/ticket/return/logistics/get"
        const val LOGISTICS_SAVE = "/ticket/return/logistics/save"
    }
}
