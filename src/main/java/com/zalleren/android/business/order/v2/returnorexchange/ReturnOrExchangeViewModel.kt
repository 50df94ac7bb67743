package com.zalleren.android.business.order.v2.returnorexchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalleren.android.business.order.bean.ReturnLogisticsResponse
import com.zalleren.android.business.order.bean.TicketListResponseEntity
import com.zalleren.android.business.order.request.ReturnTicketRequest
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType

/**
 * The return requests of an order and how a returned product was sent back: [tickets] and
 * [logistics] take what the server holds, [saved] whether a told shipment was taken, [error] the
 * server's refusal.
 */
class ReturnOrExchangeViewModel : ViewModel() {
    val tickets = MutableLiveData<TicketListResponseEntity>()
    val logistics = MutableLiveData<ReturnLogisticsResponse>()
    val saved = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()

    private fun listener(success: (Any?) -> Unit, failed: () -> Unit = {}) = object : RequestResultListener {
        override fun onSuccess(requestType: RequestType?, result: Any?) = success(result)
        override fun onFailure(requestType: RequestType?, result: Any?) {
            error.value = result?.toString()
            failed()
        }
    }

    fun loadTickets(orderId: String) {
        ReturnTicketRequest(ReturnTicketRequest.TICKETS, TicketListResponseEntity::class.java,
            listener({ (it as? TicketListResponseEntity)?.let { t -> tickets.value = t } })).get(mapOf("order_id" to orderId))
    }

    fun loadLogistics(requestId: Int) {
        ReturnTicketRequest(ReturnTicketRequest.LOGISTICS_GET, ReturnLogisticsResponse::class.java,
            listener({ (it as? ReturnLogisticsResponse)?.let { l -> logistics.value = l } })).get(mapOf("ticket_id" to requestId))
    }

    fun saveLogistics(requestId: Int, logisticsSide: String, waybillNumber: String, returnDate: String, queryUrl: String, screenshots: List<String>) {
        ReturnTicketRequest(ReturnTicketRequest.LOGISTICS_SAVE, ReturnLogisticsResponse::class.java, listener({
            (it as? ReturnLogisticsResponse)?.let { l -> logistics.value = l }
            saved.value = true
        }, { saved.value = false })).post(mapOf("ticket_id" to requestId, "logisticsSide" to logisticsSide, "waybillNumber" to waybillNumber,
            "returnDate" to returnDate, "queryUrl" to queryUrl, "screenshots" to screenshots.joinToString(",")))
    }
}
