package com.zalleren.android.business.pay

import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.viewmodel.InjectorUtil
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsatia.protoapi.cashdesk.CashdeskGrpc
import com.velsatia.protoapi.cashdesk.QueryPayStatusReq
import com.velsatia.protoapi.cashdesk.QueryPayStatusReqFakeResp
import com.velsatia.protoapi.cashdesk.QueryPayStatusResp
import com.velsatia.protoapi.common.PayNameEnum
import com.zalleren.android.R
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.zalleren.android.business.pay.adapter.PaymentResultAdapter
import com.zalleren.android.business.pay.repository.PaymentRepository
import androidx.lifecycle.Observer
import com.zalleren.android.business.pay.model.PayResultInfoModel
import com.zalleren.android.business.pay.model.PayResultProductModel
import com.zalleren.android.business.pay.model.PayResultCouponModel
import com.zalleren.android.business.pay.model.PayResultAlsoLikeModel
import com.zalleren.android.entity.pay.PaymentOrderInfo
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.config.grpcClient
import com.zalleren.android.databinding.ActivityPayResultBinding
import com.zalleren.grpc.observer.RpcStreamObserver
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.pay.track.PaymentTrackHelper

/**
 * The result of paying an order, as the cashier reports it: paid, to pay on delivery, pending or
 * not completed, with the order, amount and method. A payment not completed offers the cashier
 * again.
 */
class PayResultActivity : BaseActivityV2() {
    private lateinit var binding: ActivityPayResultBinding
    private var orderId = 0L
    private val adapter = PaymentResultAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.pay_result_title)
        orderId = PayResultSupplier(this, 0).invoke() as Long
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val loadMore = ListenerDispatcher(this, 5)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !view.canScrollVertically(1)) loadMore.onLoadMore()
            }
        })
        queryStatus()
    }

    private var retry = false
    /** How many more times a payment still pending is asked about before it shows as pending. */
    private var pendingAsks = 3
    /** The next page of offered products (none left below 1), and whether one is on its way. */
    private var nextPage = 1
    private var loadingProducts = false

    private fun queryStatus() {
        showLoadingDialog()
        val request = QueryPayStatusReq.newBuilder().setOrderId(orderId)
            .setPayNo(PayResultSupplier(this, 1).invoke() as String).build()
        (AppFactorySupplier(2).invoke() as CashdeskGrpc.CashdeskStub).queryPayStatus(request, object : RpcStreamObserver<QueryPayStatusReqFakeResp>() {
            override fun onResponse(response: QueryPayStatusReqFakeResp) {
                hideLoadingDialog()
                val status = if (response.result.result) Resource.success(response.data)
                else Resource.error<QueryPayStatusResp>(Throwable(response.result.msg))
                PayResultCallback(this@PayResultActivity, 0).invoke(status)
            }

            override fun onError(message: String?) {
                hideLoadingDialog()
                PayResultCallback(this@PayResultActivity, 0).invoke(Resource.error<QueryPayStatusResp>(Throwable(message)))
            }
        })
    }

    private fun show(title: String, details: List<String>, canRetry: Boolean) {
        binding.tvTitle.text = title
        retry = canRetry
        adapter.canRetry = canRetry
        adapter.data.removeAll { it is PayResultInfoModel }
        adapter.data.add(0, PayResultInfoModel(orderId, payInfos = details.map { PaymentOrderInfo(itemValue = it) }.toMutableList()))
        if (adapter.data.none { it is PayResultCouponModel }) adapter.data.add(1, PayResultCouponModel())
        adapter.notifyDataSetChanged()
    }

    companion object {
        /** The recommended products under the result: a two-column grid with gutters. */
        @JvmStatic
        fun createSpacing(viewType: Int): WaterfallItemSpacing? = WaterfallItemSpacing(outerHorizontal = getDp(12), innerHorizontal = getDp(4.5), bottom = getDp(9))

        /** Whether a loaded resource succeeded. */
        @JvmStatic
        fun handleResourceStatus(resource: Resource<*>): Boolean = resource.status == Status.SUCCESS

        /** The quick add-to-cart sheet of an offered product ([productId]) is ready: an add reports like the offered row's. */
        @JvmStatic
        fun onAddCartFragmentReady(productId: String, activity: PayResultActivity, fragment: InvisibleAddCartFragment): Any? {
            @Suppress("UNCHECKED_CAST")
            fragment.setOnAddCartSuccessCallBack(PayResultCallback(activity, 3) as (ProductAddCartEntity?) -> Unit)
            return Unit
        }

        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_SERIAL_NO = "payment_serial_no"

        /** The cashier service's stub, asked for the payment's status. */
        @JvmStatic fun provideValueFirst(): CashdeskGrpc.CashdeskStub = CashdeskGrpc.newStub(grpcClient)

        /** The factories of the models behind the products offered after paying (payment) and their adds (cart). */
        @JvmStatic fun provideValueSecond(): ViewModelProvider.Factory = InjectorUtil.getPaymentViewModelFactory()
        @JvmStatic fun provideValueThird(): ViewModelProvider.Factory = InjectorUtil.getCartViewModelFactory()

        @JvmStatic
        @JvmOverloads
        fun openActivity(context: Context, orderId: Long, paymentSerialNo: String, requestCode: Int = 0) {
            context.startActivity(Intent(context, PayResultActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, orderId).putExtra(EXTRA_SERIAL_NO, paymentSerialNo)
                .putExtra("request_code", requestCode))
        }

        /** The title a payment status reads as; cash on delivery is settled by the shop, not now. */
        @JvmStatic
        fun statusTitle(context: Context, status: QueryPayStatusResp): String = when {
            PayFlow.isPaid(status.paymentStatus) -> context.getString(R.string.pay_result_paid)
            status.payNameCode == PayNameEnum.COD -> context.getString(R.string.pay_result_cod)
            PayFlow.isPending(status.paymentStatus) -> context.getString(R.string.pay_result_pending)
            else -> context.getString(R.string.pay_result_unpaid)
        }

        /** The end of the list was reached: the next page of offered products is asked for. */
        @JvmStatic
        fun onLoadMoreRequested(activity: PayResultActivity) {
            if (activity.nextPage <= 0 || activity.loadingProducts) return
            activity.loadingProducts = true
            PaymentRepository().fetchHomeRecommendProducts(activity.nextPage).observe(activity, Observer(PayResultCallback(activity, 1)::invoke))
        }

        /** The order, from the intent. */
        @JvmStatic fun provideFirstValue(activity: PayResultActivity): Any = activity.intent.getLongExtra(EXTRA_ORDER_ID, 0L)

        /** The cashier's serial number of the payment, "" when it was refused. */
        @JvmStatic fun provideSecondValue(activity: PayResultActivity): Any = activity.intent.getStringExtra(EXTRA_SERIAL_NO) ?: ""

        /** The cashier's answer about the payment: its status, or not completed with the error. */
        @JvmStatic
        fun onFirstResource(activity: PayResultActivity, resource: Resource<*>?): Any {
            val status = resource?.data as? QueryPayStatusResp
            if (resource?.status == Status.SUCCESS && status != null) onFirstResource(activity, status)
            else if (resource?.status == Status.ERROR) PayResultCallback(activity, 2).invoke(resource.throwable?.message)
            return Unit
        }

        /** Products offered after paying: each a line under the result. */
        @JvmStatic
        fun onSecondResource(activity: PayResultActivity, resource: Resource<*>?): Any {
            if (resource?.status != Status.LOADING) activity.loadingProducts = false
            val page = resource?.data as? Pair<*, *> ?: return Unit
            activity.nextPage = page.first as? Int ?: 0
            val products = page.second as? List<*> ?: return Unit
            val rows = products.filterIsInstance<PayResultProductModel>()
            if (rows.isNotEmpty() && activity.adapter.data.none { it is PayResultAlsoLikeModel }) activity.adapter.data.add(PayResultAlsoLikeModel())
            activity.adapter.data.addAll(rows)
            return activity.adapter.notifyDataSetChanged()
        }

        /** The payment was not completed, for [message]: the cashier is offered again. */
        @JvmStatic
        fun onFirstString(activity: PayResultActivity, message: String?): Any = activity.show(activity.getString(R.string.pay_result_unpaid),
            listOf(if (message.isNullOrEmpty()) activity.getString(R.string.server_busy_pls_retry) else message), true)

        /** One more detail line, above the retry line if there is one. */
        @JvmStatic
        fun onSecondString(activity: PayResultActivity, line: String?): Any {
            if (line.isNullOrEmpty()) return Unit
            val info = activity.adapter.data.firstOrNull { it is PayResultInfoModel } as? PayResultInfoModel ?: return Unit
            info.payInfos.add(PaymentOrderInfo(itemValue = line))
            return activity.adapter.notifyDataSetChanged()
        }

        /** An offered product was added to the cart: the cart's message, or "added". */
        @JvmStatic
        fun onProductAddCart(activity: PayResultActivity, entity: ProductAddCartEntity?): Any =
            ProductAddCartEntity.toastMessage(entity) { ToastUtil.showMessage(activity, activity.getString(R.string.added_to_cart)) }

        @JvmStatic
        fun onFirstResource(activity: PayResultActivity, status: QueryPayStatusResp) {
            // A payment still pending is asked about again, 2 s apart, before a result shows.
            if (PayFlow.isPending(status.paymentStatus) && activity.pendingAsks-- > 0) {
                activity.showLoadingDialog()
                activity.binding.root.postDelayed({ if (!activity.isDestroyed) activity.queryStatus() }, 2000)
                return
            }
            val details = mutableListOf(
                activity.getString(R.string.pay_result_order, status.orderInfo.orderNo),
                activity.getString(R.string.pay_result_amount, (status.orderInfo.currency.code + " " + status.orderInfo.paymentAmount).trim()),
                activity.getString(R.string.pay_result_method, status.payNameText.ifEmpty { status.payNameCode.name }),
            )
            if (!status.rtnMsg.isNullOrEmpty()) details.add(status.rtnMsg)
            val settled = PayFlow.isPaid(status.paymentStatus) || PayFlow.isSettledByShop(status.payNameCode)
            if (settled) PaymentTrackHelper.statisticsOrderSuccess(activity.orderId.toString())
            // The order is paid (or to pay on delivery): the order list and its details, shown again, load it anew.
            if (settled) com.zalleren.android.business.order.v2.OrderListActivityV2.orderListRefresh = true
            activity.show(statusTitle(activity, status), details, !settled && !PayFlow.isPending(status.paymentStatus))
        }
    }
}
