package com.zalleren.android.business.order.v2.presenter

import app.listeners.DispatchFunction
import com.zalleren.android.business.order.v2.repository.OrderRepository
import android.app.Activity
import android.content.Context
import com.zalleren.android.base.LITBDialog
import com.zalleren.android.business.listing.main.StaticFunctionDispatcher
import com.velsatia.protoapi.common.Result
import com.velsatia.protoapi.order.CancelOrderFakeResp
import com.velsatia.protoapi.order.CancelOrderReq
import com.velsatia.protoapi.order.ExchangeOrderProductFakeResp
import com.velsatia.protoapi.order.ExchangeOrderProductReq
import com.velsatia.protoapi.order.GetAllOrderListFakeResp
import com.velsatia.protoapi.order.GetAllOrderListReq
import com.velsatia.protoapi.order.GetLogisticsInfoFakeResp
import com.velsatia.protoapi.order.GetLogisticsInfoReq
import com.velsatia.protoapi.order.GetOrderDetailFakeResp
import com.velsatia.protoapi.order.GetOrderDetailReq
import com.velsatia.protoapi.order.OrderGrpc
import com.velsatia.protoapi.order.OrderSummary
import android.view.View
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.order.bean.OrderType
import com.zalleren.android.business.order.bean.TicketItem
import com.zalleren.android.business.order.bean.NotInProgressProductEntity
import com.zalleren.android.business.order.request.ReturnTicketRequest
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zalleren.android.business.order.OrderViewModel
import com.zalleren.android.business.order.v2.AllOrderFragment
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.order.v2.cancelorder.CancelOrderTipEntity
import com.zalleren.android.business.order.v2.cancelorder.CancelReasonEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalleren.android.util.ToastUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.model.ticket.TicketReasonItem
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.tickets.TicketReasonsByOrderStatusGet
import com.zalleren.android.config.grpcClient
import com.zalleren.android.config.rpcSuccess
import com.zalleren.grpc.observer.RpcStreamObserver

/**
 * The order calls of the order list, detail, tracking and return screens, over the Order gRPC
 * service. Callbacks run on the main thread; they are dropped once the activity is finishing.
 * A call fails when the transport fails or the reply's result code is not the success code; the
 * failure callback gets the server's message.
 */
class OrderPresenter(val activity: Activity) {

    /**
     * Cancelling an order asks why: the reasons for its status (vela.ticket.reasons.get) are listed,
     * and the one tapped (OrderReasonItemClickListener 0) goes with the cancellation.
     */
    fun askCancelReason(orderId: String, orderStatusId: Int) {
        TicketReasonsByOrderStatusGet(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                if (!alive()) return
                val reasons = (result as? List<*>).orEmpty().filterIsInstance<TicketReasonItem>()
                    .map { CancelReasonEntity.CancelReasonItem(it.id, it.displayName, it.msg) }
                val dialog = CommonDialog.Builder(activity).setContentView(R.layout.dialog_cancel_reason).fullWidth().fromBottom(false).create()
                val list = object : BaseQuickAdapter<CancelReasonEntity.CancelReasonItem, BaseViewHolder>(R.layout.item_cancel_reason, reasons.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: CancelReasonEntity.CancelReasonItem) {
                        holder.setText(R.id.tvReason, item.name)
                    }
                }
                list.setOnItemClickListener(OrderReasonItemClickListener(reasons, dialog, this@OrderPresenter, orderId, TicketItem(), 0))
                dialog.show()
                dialog.getView<RecyclerView>(R.id.rvReasons).apply { layoutManager = LinearLayoutManager(activity); adapter = list }
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                if (alive()) ToastUtil.showToast(activity.getString(R.string.network_error_clik_to_reload))
            }
        }).get(orderStatusId, orderId)
    }

    private fun alive() = !activity.isFinishing && !activity.isDestroyed

    /** The order service the calls go to. */
    private val stub by lazy { StaticFunctionDispatcher(22).invoke() as OrderGrpc.OrderStub }

    private fun <T> observer(result: (T) -> Result?, success: (T) -> Unit, fail: (String?) -> Unit, retry: (() -> Unit)? = null) =
        object : RpcStreamObserver<T>() {
            override fun onResponse(response: T) {
                if (!alive()) return
                val r = result(response)
                if (r != null && rpcSuccess(r.code)) success(response) else fail(r?.msg)
            }

            override fun onError(message: String?) {
                if (!alive()) return
                if (retry != null) retry() else fail(message)
            }
        }

    /** One page (from 1) of the orders on a tab of the order list. */
    fun loadOrderList(type: OrderType, page: Int, pageSize: Int,
                      success: (GetAllOrderListFakeResp) -> Unit, fail: (String?) -> Unit) {
        val req = GetAllOrderListReq.newBuilder().setPage(page).setPageSize(pageSize).setOrderStatus(type.status).build()
        stub.getAllOrderList(req, observer({ it.result }, success, fail))
    }

    /** The page (from 1) of a tab's orders the next loadOrderListForType asks for: 1 loads the tab over. */
    var orderPage = 1

    /** Where a failed page of orders reports (the server's message). */
    var orderListFail: (String?) -> Unit = { ToastUtil.showToast(it ?: activity.getString(R.string.network_error_clik_to_reload)) }

    /**
     * The detail of one order. A transport failure is retried up to retryTimes more times before
     * fail runs; a refusal by the server is not retried.
     */
    fun loadOrderDetail(orderId: Long, retryTimes: Int,
                        success: (GetOrderDetailFakeResp) -> Unit, fail: (String?) -> Unit) {
        val req = GetOrderDetailReq.newBuilder().setOrderId(orderId).build()
        val retry = if (retryTimes > 0) ({ loadOrderDetail(orderId, retryTimes - 1, success, fail) }) else null
        stub.getOrderDetail(req, observer({ it.result }, success, fail, retry))
    }

    /** The order's products that may go back, as the server lists them (NotInProgressProductEntity). */
    fun loadReturnProducts(orderId: Long, success: (NotInProgressProductEntity) -> Unit, fail: (String?) -> Unit) {
        ReturnTicketRequest(ReturnTicketRequest.PRODUCTS, NotInProgressProductEntity::class.java, object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) = success(result as? NotInProgressProductEntity ?: NotInProgressProductEntity())
            override fun onFailure(litbError: com.zalleren.android.api.LitbError?) = fail(litbError?.message)
        }).get(mapOf("order_id" to orderId))
    }

    /** Cancels an order that is not yet shipped, giving the reason the user picked. */
    fun cancelOrder(orderId: Long, reason: String,
                    success: (CancelOrderFakeResp) -> Unit, fail: (String?) -> Unit) {
        val req = CancelOrderReq.newBuilder().setOrderId(orderId).setReason(reason).build()
        stub.cancelOrder(req, observer({ it.result }, success, fail))
    }

    /** The tracking of one package of an order (an empty packageNo asks for the order's first). */
    fun loadLogistics(orderId: Long, packageNo: String,
                      success: (GetLogisticsInfoFakeResp) -> Unit, fail: (String?) -> Unit) {
        val req = GetLogisticsInfoReq.newBuilder().setOrderId(orderId).setPackageNo(packageNo).build()
        stub.getLogisticsInfo(req, observer({ it.result }, success, fail))
    }

    companion object {
        /** The dialog's button: it closes. */
        @JvmStatic
        fun dismissDialog(dialog: EzDialog): Any { dialog.dismiss(); return Unit }

        /** An order notice's confirm (DialogClickRouter 8): closes it. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: CommonDialog, view: View) = dialog.dismiss()
        /** The order data source the presenter's calls go through. */
        @JvmStatic
        fun createRepository(presenter: OrderPresenter): OrderRepository = OrderRepository()
        /** A page of orders came: they join the gathered ones. */
        @JvmStatic
        fun onListLoaded(presenter: OrderPresenter, orders: ArrayList<Any?>, list: List<*>): Unit? {
            orders.addAll(list)
            return Unit
        }

        /** The ticket question confirmed: it closes and the user's tickets open (customer service takes it on). */
        @JvmStatic
        fun onTicketDialogConfirm(presenter: OrderPresenter, item: TicketItem, dialog: EzDialog): Unit? {
            dialog.dismiss()
            return onTicketItemSecondaryAction(presenter, "", item)
        }
        /** The repository of order actions over the shop's REST paths (buying an order's products again). */
        @JvmStatic
        fun createRepository() = OrderRepository()

        /** The order service's stub on the app's gRPC channel. */
        @JvmStatic
        fun createDataSource(): OrderGrpc.OrderStub = OrderGrpc.newStub(grpcClient)

        /** The loading dialog an order screen shows while an order call runs. */
        @JvmStatic
        fun createOrderHelper(context: Context) = LITBDialog.loading(context)

        /** The orders whose number holds the keyword (all of them for an empty keyword). */
        @JvmStatic
        fun applyOrderList(presenter: OrderPresenter, keyword: String, orders: ArrayList<OrderSummary>): ArrayList<OrderSummary> =
            if (keyword.isEmpty()) orders else orders.filterTo(ArrayList()) { it.orderNumber.contains(keyword, true) }

        @JvmStatic
        fun applyOrderListPage(presenter: OrderPresenter, keyword: String, orders: ArrayList<OrderSummary>): ArrayList<OrderSummary> =
            applyOrderList(presenter, keyword, orders)

        /** A later page: its orders are added to the gathered ones. */
        @JvmStatic
        fun onAllOrderListResponse(presenter: OrderPresenter, callback: Function1<Any?, Any?>, orders: ArrayList<OrderSummary>,
                                   resp: GetAllOrderListFakeResp): Any? = OrderListCallback(1, orders, callback).invoke(resp.data.orderSummaryList)

        /** The first page: it replaces what was gathered. */
        @JvmStatic
        fun onAllOrderListRefreshResponse(presenter: OrderPresenter, callback: Function1<Any?, Any?>, orders: ArrayList<OrderSummary>,
                                          resp: GetAllOrderListFakeResp): Any? = OrderListCallback(0, orders, callback).invoke(resp.data.orderSummaryList)

        @JvmStatic
        fun collectOrderList(orders: ArrayList<OrderSummary>, callback: Function1<Any?, Any?>, list: List<OrderSummary>): Any? {
            orders.clear()
            orders.addAll(list)
            return OrderPresenterSupplier(0, orders, callback).invoke()
        }

        @JvmStatic
        fun collectOrderListPage(orders: ArrayList<OrderSummary>, callback: Function1<Any?, Any?>, list: List<OrderSummary>): Any? {
            orders.addAll(list)
            return OrderPresenterSupplier(1, orders, callback).invoke()
        }

        /** A tab's first page of orders: it replaces the gathered orders (see gatherOrders). */
        @JvmStatic
        fun handleOrderList(orders: MutableList<OrderSummary>, presenter: OrderPresenter, type: OrderType, keyword: String,
                            callback: Function1<Any?, Any?>, list: List<OrderSummary>): Any? {
            orders.clear()
            return gatherOrders(orders, presenter, type, keyword, callback, list, 0)
        }

        /** A later page: its orders are added to the gathered ones. */
        @JvmStatic
        fun handleOrderListPage(orders: MutableList<OrderSummary>, presenter: OrderPresenter, type: OrderType, keyword: String,
                                callback: Function1<Any?, Any?>, list: List<OrderSummary>): Any? =
            gatherOrders(orders, presenter, type, keyword, callback, list, 1)

        /** The first page again over gathered orders (the tab reloads): it replaces them. */
        @JvmStatic
        fun handleOrderListRefresh(orders: MutableList<OrderSummary>, presenter: OrderPresenter, type: OrderType, keyword: String,
                                   callback: Function1<Any?, Any?>, list: List<OrderSummary>): Any? {
            orders.clear()
            return gatherOrders(orders, presenter, type, keyword, callback, list, 2)
        }

        /**
         * list's orders of the tab's status (any status for ALL) join the gathered ones, and those
         * whose number holds the keyword go to callback (variant: 0 first page, 1 later page, 2 refresh).
         */
        private fun gatherOrders(orders: MutableList<OrderSummary>, presenter: OrderPresenter, type: OrderType, keyword: String,
                                 callback: Function1<Any?, Any?>, list: List<OrderSummary>, variant: Int): Any? {
            list.filterTo(orders) { type.status.isEmpty() || it.orderStatus == type.status }
            val shown = OrderPresenterTextCallback(presenter, keyword, if (variant == 1) 1 else 0).invoke(ArrayList(orders))
            return OrderPresenterSupplier(variant, shown as ArrayList<*>, callback).invoke()
        }

        /**
         * A page's orders (list) from its reply (resp): a later page adds to the gathered orders,
         * a first page starts the tab's list, or refreshes it when orders were gathered before.
         */
        @JvmStatic
        fun mergeFakeRespOrders(resp: GetAllOrderListFakeResp, orders: MutableList<OrderSummary>, presenter: OrderPresenter, type: OrderType,
                                keyword: String, callback: Function1<Any?, Any?>, list: List<OrderSummary>): Any? =
            OrderPresenterListAction(orders, presenter, type, keyword, callback,
                if (presenter.orderPage > 1) 1 else if (orders.isEmpty()) 0 else 2).invoke(list)

        /**
         * The reason picked: the order is cancelled with it and the screen's orders refresh (its
         * OrderViewModel; other lists when they come back), or the server's refusal shows.
         */
        @JvmStatic
        fun onTicketItemAction(presenter: OrderPresenter, orderId: String, item: TicketItem): Unit? {
            val id = orderId.toLongOrNull() ?: return null
            return presenter.cancelOrder(id, item.name, {
                ToastUtil.showToast(R.string.order_cancelled)
                OrderListActivityV2.orderListRefresh = true
                (presenter.activity as? ViewModelStoreOwner)?.let { ViewModelProvider(it)[OrderViewModel::class.java].refreshOrderList(false) }
            }, { ToastUtil.showToast(it ?: presenter.activity.getString(R.string.network_error_clik_to_reload)) })
        }

        /** The cancel confirmed with a reason (and sub-reason, if any): the order is cancelled giving it. */
        @JvmStatic
        fun runTicketAction(presenter: OrderPresenter, orderId: String, item: TicketItem, reasonId: Int?, subReasonId: Int?): Unit? =
            TicketItemAction(0, item.copy(id = subReasonId ?: reasonId ?: item.id), presenter, orderId).invoke() as? Unit

        /**
         * Page orderPage of a tab's orders, gathered into list; those whose number holds the keyword
         * go to callback, a failure to orderListFail.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadOrderListForType(type: OrderType, presenter: OrderPresenter, keyword: String, list: ArrayList<OrderSummary>,
                                 callback: Function1<Any?, Any?>): Unit? {
            presenter.loadOrderList(type, presenter.orderPage, AllOrderFragment.PAGE_SIZE,
                DispatchFunction(type, presenter, keyword, list, callback) as (GetAllOrderListFakeResp) -> Unit, presenter.orderListFail)
            return Unit
        }

        /** A page of a tab's orders came: its orders are taken with their reply. */
        @JvmStatic
        fun onAllOrderListLoaded(presenter: OrderPresenter, list: ArrayList<OrderSummary>, type: OrderType, keyword: String,
                                 callback: Function1<Any?, Any?>, resp: GetAllOrderListFakeResp): Any? =
            OrderPaymentCallback(presenter, list, type, keyword, callback, resp).invoke(resp.data.orderSummaryList)

        /** The cancel reasons arrived: the one at position is given when the order is cancelled. */
        @JvmStatic
        fun onCancelReasonSelected(presenter: OrderPresenter, orderId: String, item: TicketItem, position: Int, reasons: CancelReasonEntity): Unit? {
            val reason = reasons.items?.getOrNull(position)
            return TicketItemAction(0, item.copy(id = reason?.id ?: item.id, name = reason?.name ?: item.name), presenter, orderId).invoke() as? Unit
        }

        /** A cancel reason picked from the list (its items): the order is cancelled giving it. */
        @JvmStatic
        fun onCancelReasonItemClick(reasons: List<*>, dialog: CommonDialog, presenter: OrderPresenter, orderId: String, item: TicketItem,
                                    index: Int, clicked: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val reason = reasons.getOrNull(position) as? CancelReasonEntity.CancelReasonItem ?: return
            dialog.dismiss()
            val picked = item.copy(id = reason.id ?: item.id, name = reason.name ?: item.name)
            if (reason.description.isNullOrEmpty()) {
                TicketItemAction(0, picked, presenter, orderId).invoke()
                return
            }
            // A reason with a note: the note shows first, to go on cancelling (0) or follow its link (1).
            val tip = CancelOrderTipEntity(reason.id, reason.name, reason.description)
            val note = CommonDialog.Builder(presenter.activity).setContentView(R.layout.dialog_cancel_tip).fullWidth().fromBottom(false).create()
            note.show()
            note.setText(R.id.tvCancelTip, tip.msg)
            note.setOnClickListener(R.id.tvCancelGoOn, OrderDialogClickListener(note, index, presenter, orderId, tip, 0, picked.name, picked))
            note.setOnClickListener(R.id.tvCancelKeep, OrderDialogClickListener(note, index, presenter, orderId, tip, 1, picked.name, picked))
        }

        /** A reason picked in the cancel-reason choice dialog (which: its place, text: its label): the order is cancelled giving it. */
        @JvmStatic
        fun onDialogItemSelected(reasons: ArrayList<*>, presenter: OrderPresenter, orderId: String, position: Int,
                                 dialog: EzDialog, which: Int, text: CharSequence): Any? {
            dialog.dismiss()
            val reason = reasons.getOrNull(which) as? CancelReasonEntity.CancelReasonItem
            return onTicketItemAction(presenter, orderId, TicketItem(reason?.id ?: which, reason?.name ?: text.toString()))
        }

        /** A reason that needs customer service: the user's tickets open. */
        @JvmStatic
        fun onTicketItemSecondaryAction(presenter: OrderPresenter, orderId: String, item: TicketItem): Unit? =
            WebUrlManager.openTicketList(presenter.activity)

        /** The cancel note's buttons: 0 goes on cancelling with the reason; the other follows the note's link, if any. */
        @JvmStatic
        fun onCancelTipDialogClick(dialog: CommonDialog, which: Int?, presenter: OrderPresenter, orderId: String, tip: CancelOrderTipEntity,
                                   direction: Int, reason: String, item: TicketItem, view: View) {
            dialog.dismiss()
            if (direction == 0) TicketItemAction(0, item.copy(name = reason.ifEmpty { item.name }), presenter, orderId).invoke()
            else tip.action?.link?.takeIf { it.isNotEmpty() }?.let { WebUrlManager.open(presenter.activity, it) }
        }

        /** The ticket question's buttons: 0 cancels with the reason, the other turns to customer service. */
        @JvmStatic
        fun onTicketDialogClick(dialog: CommonDialog, presenter: OrderPresenter, orderId: String, direction: Int, reason: String,
                                reasonId: Int?, subReasonId: Int?, item: TicketItem, view: View) {
            dialog.dismiss()
            TicketItemAction(if (direction == 0) 0 else 1, item.copy(id = reasonId ?: item.id, name = reason.ifEmpty { item.name }), presenter, orderId).invoke()
        }

        /** The dialog's button over the orders it lists (position: the one it names): the dialog closes and that order's detail opens. */
        @JvmStatic
        fun handleOrderDialog(presenter: OrderPresenter, orders: ArrayList<*>, position: Int, dialog: EzDialog): Any {
            dialog.dismiss()
            val order = orders.getOrNull(position) as? OrderSummary ?: return Unit
            com.zalleren.android.business.order.v2.OrderDetailActivityV2.openActivity(presenter.activity,
                com.zalleren.android.business.order.v2.OrderDetailActivityV2.OrderDetailParams(order.orderId))
            return Unit
        }

        @JvmStatic
        fun deliverOrderList(orders: ArrayList<OrderSummary>, callback: Function1<Any?, Any?>): Any? = callback.invoke(orders)

        @JvmStatic
        fun deliverOrderListPage(orders: ArrayList<OrderSummary>, callback: Function1<Any?, Any?>): Any? = callback.invoke(orders)

        @JvmStatic
        fun deliverOrderListRefresh(orders: ArrayList<OrderSummary>, callback: Function1<Any?, Any?>): Any? = callback.invoke(orders)
    }

    /** Asks to return or exchange a product of an order; the reply says whether it was accepted. */
    fun exchangeProduct(req: ExchangeOrderProductReq,
                        success: (ExchangeOrderProductFakeResp) -> Unit, fail: (String?) -> Unit) {
        stub.exchangeOrderProduct(req, observer({ it.result }, success, fail))
    }
}
