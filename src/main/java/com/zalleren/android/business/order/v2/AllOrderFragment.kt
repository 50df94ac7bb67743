package com.zalleren.android.business.order.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsatia.protoapi.order.OrderSummary
import com.zalleren.android.R
import com.zalleren.android.business.order.bean.OrderStatusEnum
import com.zalleren.android.business.order.bean.OrderType
import com.zalleren.android.business.order.v2.presenter.OrderPresenter
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeApplyActivity
import com.zalleren.android.databinding.ItemOrderBinding
import com.zalleren.android.util.ToastUtil

/**
 * One tab of the order list: the orders of one OrderType, page by page (more load when the end
 * is reached), each with the buttons its status allows. A row opens the order's detail.
 */
class AllOrderFragment : Fragment() {

    private val orderType: OrderType by lazy { OrderType.of(arguments?.getInt(TYPE_KEY) ?: 0) }
    private val keyword: String by lazy { arguments?.getString(KEYWORD_KEY).orEmpty() }
    private var presenter: OrderPresenter? = null
    private val orders = ArrayList<OrderSummary>()
    private val adapter = OrderAdapter()
    private var emptyView: TextView? = null
    private var list: RecyclerView? = null
    private var page = 0
    private var loading = false
    private var hasMore = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = android.widget.FrameLayout(context)
        val list = RecyclerView(context).also { this.list = it }
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyView = TextView(context).apply {
            setText(R.string.order_list_empty)
            visibility = View.GONE
        }
        root.addView(emptyView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = OrderPresenter(requireActivity())
        reload()
    }

    /** Drops what is shown and loads the first page again. */
    fun reload() {
        if (presenter == null) return
        page = 0
        hasMore = true
        loading = false
        orders.clear()
        adapter.notifyDataSetChanged()
        view?.post(AllOrderRunnable(this, 1))
        loadMore()
    }

    private fun loadMore() {
        val p = presenter ?: return
        if (loading || !hasMore) return
        loading = true
        p.loadOrderList(orderType, page + 1, PAGE_SIZE, { resp ->
            loading = false
            page++
            val got = resp.data.orderSummaryList
            hasMore = got.size >= PAGE_SIZE
            orders.addAll(got.filter { keyword.isEmpty() || it.orderNumber.contains(keyword, true) })
            adapter.notifyDataSetChanged()
            emptyView?.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        }, { msg ->
            loading = false
            ToastUtil.showToast(msg ?: getString(R.string.network_error_clik_to_reload))
        })
    }

    private fun onAction(order: OrderSummary, action: String) {
        val activity = activity ?: return
        when (action) {
            OrderStatusEnum.ACTION_CANCEL -> AlertDialog.Builder(activity)
                .setMessage(R.string.order_cancel_confirm)
                .setPositiveButton(R.string.ok) { _, _ ->
                    presenter?.cancelOrder(order.orderId, getString(R.string.order_cancel_reason_default), {
                        ToastUtil.showToast(R.string.order_cancelled)
                        OrderListActivityV2.orderListRefresh = true
                        view?.post(AllOrderRunnable(this, 0))
                    }, { msg -> ToastUtil.showToast(msg ?: getString(R.string.network_error_clik_to_reload)) })
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
            OrderStatusEnum.ACTION_TRACK -> LogisticsActivity.openActivity(activity,
                LogisticsParams(orderId = order.orderId, packageNo = order.packageListList.firstOrNull()?.packageNo.orEmpty()))
            OrderStatusEnum.ACTION_RETURN -> ReturnOrExchangeApplyActivity.openActivity(activity, order.orderId)
            else -> OrderDetailActivityV2.openActivity(activity, OrderDetailActivityV2.OrderDetailParams(order.orderId))
        }
    }

    private inner class OrderAdapter : RecyclerView.Adapter<OrderAdapter.Holder>() {
        inner class Holder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = orders.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val order = orders[position]
            val b = holder.binding
            b.tvOrderNo.text = getString(R.string.order_no_format, order.orderNumber)
            b.tvOrderTitle.text = statusText(requireContext(), order.orderStatus)
            b.tvAmount.text = getString(R.string.order_total_format, order.totalAmount)
            b.tvItemCount.text = getString(R.string.order_item_count_format, order.packageListList.sumOf { p -> p.itemsList.sumOf { it.qty } })
            b.tvReply.visibility = View.GONE
            b.tvOrderDetail.setText(R.string.Order_Details)
            b.tvOrderDetail.setOnClickListener { onAction(order, "") }
            b.root.setOnClickListener { onAction(order, "") }
            b.llPackages.removeAllViews()
            OrderStatusEnum.actionsOf(order.orderStatus, order.actionListList.map { it.actionCode })
                .filter { it != OrderStatusEnum.ACTION_PAY && it != OrderStatusEnum.ACTION_REVIEW }
                .forEach { action ->
                    b.llPackages.addView(TextView(b.root.context).apply {
                        text = actionText(context, action)
                        setPadding(16, 16, 16, 16)
                        setOnClickListener { onAction(order, action) }
                    })
                }
        }
    }

    companion object {
        private const val TYPE_KEY = "orderType"
        private const val KEYWORD_KEY = "keyword"
        const val PAGE_SIZE = 10

        /** Loads the tab again, after an order of it changed. */
        @JvmStatic
        fun postRefresh(fragment: AllOrderFragment) = fragment.reload()

        /** Shows the list from its first order again. */
        @JvmStatic
        fun postScrollToTop(fragment: AllOrderFragment) {
            fragment.list?.scrollToPosition(0)
        }

        fun newInstance(type: OrderType, keyword: String = ""): AllOrderFragment = AllOrderFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE_KEY, type.index)
                putString(KEYWORD_KEY, keyword)
            }
        }

        /** The words shown for an order status id (or name); an unknown one is shown as sent. */
        fun statusText(context: android.content.Context, status: String): String = when (OrderStatusEnum.of(status)) {
            OrderStatusEnum.DRAFT -> context.getString(R.string.order_status_draft)
            OrderStatusEnum.UNPAID -> context.getString(R.string.order_status_unpaid)
            OrderStatusEnum.PROCESSING -> context.getString(R.string.order_status_processing)
            OrderStatusEnum.SHIPPED -> context.getString(R.string.order_status_shipped)
            OrderStatusEnum.DELIVERED -> context.getString(R.string.order_status_delivered)
            OrderStatusEnum.RECEIVED -> context.getString(R.string.order_status_received)
            OrderStatusEnum.CANCELLED -> context.getString(R.string.order_status_cancelled)
            null -> status
        }

        fun actionText(context: android.content.Context, action: String): String = when (action) {
            OrderStatusEnum.ACTION_PAY -> context.getString(R.string.order_action_pay)
            OrderStatusEnum.ACTION_CANCEL -> context.getString(R.string.order_action_cancel)
            OrderStatusEnum.ACTION_TRACK -> context.getString(R.string.order_action_track)
            OrderStatusEnum.ACTION_RETURN -> context.getString(R.string.order_action_return)
            OrderStatusEnum.ACTION_REVIEW -> context.getString(R.string.order_action_review)
            else -> action
        }
    }
}
