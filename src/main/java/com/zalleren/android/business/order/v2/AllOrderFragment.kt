package com.zalleren.android.business.order.v2

import com.zalleren.android.ui.view.WaterfallItemSpacing
import com.telnedor.litbcore.utils.getDp
import androidx.activity.result.ActivityResult
import com.zalleren.android.entity.product.ProductAddCartEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.base.LITBDialog
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.business.order.OrderViewModel
import com.zalleren.android.business.order.bean.PackageItem
import com.zalleren.android.business.order.bean.ProductItem
import com.zalleren.android.business.order.bean.TicketItem
import com.zalleren.android.business.order.v2.adapter.OrderRecommendAdapter
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.model.Advertisement
import com.zalleren.android.entity.home.HomeProductEntity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsatia.protoapi.order.OrderSummary
import com.zalleren.android.R
import com.zalleren.android.business.order.OrderTrackHelper
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.business.order.bean.OrderStatusEnum
import com.zalleren.android.business.order.bean.OrderType
import com.zalleren.android.business.order.bean.OrderEntity
import com.zalleren.android.business.order.bean.OrderItemType
import com.zalleren.android.business.order.v2.presenter.OrderPresenter
import com.zalleren.android.business.order.v2.presenter.OrderPresenterTask
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeApplyActivity
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter
import com.zalleren.android.business.review.v2.WritePackageReviewActivity
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.business.listing.main.StaticFunctionDispatcher

/**
 * One tab of the order list: the orders of one OrderType, page by page (more load when the end
 * is reached), each with the buttons its status allows. A row opens the order's detail.
 */
class AllOrderFragment : Fragment() {

    private val orderType: OrderType by lazy { OrderType.of(arguments?.getInt(TYPE_KEY) ?: 0) }
    private val keyword: String by lazy { arguments?.getString(KEYWORD_KEY).orEmpty() }
    private var presenter: OrderPresenter? = null
    private val orders = ArrayList<OrderSummary>()
    /** Every order the tab's pages brought so far; orders is what the keyword lets through. */
    private val fetched = ArrayList<OrderSummary>()
    private val adapter by lazy { AllOrderFunction0(this, 1).invoke() as OrderListAdapter }
    private val recommendAdapter by lazy { AllOrderFunction0(this, 2).invoke() as OrderRecommendAdapter }
    private val viewModel by lazy { AllOrderFunction0(this, 0).invoke() as OrderViewModel }
    private val loadingDialog by lazy { AllOrderFunction0(this, 4).invoke() as LITBDialog }
    private val emptyRow by lazy { AllOrderFunction0(this, 5).invoke() as OrderEntity }
    private var headerView: TextView? = null
    private var footerView: TextView? = null
    private var list: RecyclerView? = null
    private var page = 0
    private var loading = false
    private var hasMore = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = android.widget.LinearLayout(context).apply { orientation = android.widget.LinearLayout.VERTICAL }
        headerView = (AllOrderFunction0(this, 7).invoke() as TextView).also { root.addView(it) }
        val list = RecyclerView(context).also { this.list = it }
        list.addItemDecoration(StaticFunctionDispatcher(19).invoke() as RecyclerView.ItemDecoration)
        list.layoutManager = AllOrderFunction0(this, 3).invoke() as LinearLayoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        root.addView(list, android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        footerView = (AllOrderFunction0(this, 6).invoke() as TextView).also { root.addView(it) }
        root.addView(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = recommendAdapter })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = OrderPresenter(requireActivity()).apply {
            orderListFail = { msg -> AllOrderFunction1(this@AllOrderFragment, 1).invoke(msg ?: getString(R.string.network_error_clik_to_reload)) }
        }
        reload()
    }

    /** Drops what is shown and loads the first page again. */
    fun reload() {
        if (presenter == null) return
        page = 0
        hasMore = true
        loading = false
        orders.clear()
        adapter.refreshRows(null)
        footerView?.visibility = View.GONE
        view?.post(AllOrderRunnable(this, 1))
        loadMore()
    }

    private fun loadMore() {
        val p = presenter ?: return
        if (loading || !hasMore) return
        loading = true
        AllOrderObserver(this, 0).onChanged(page == 0)
        p.orderPage = page + 1
        OrderPresenterTask(orderType, p, keyword, fetched, AllOrderFunction1(this, 0)).invoke()
    }

    private fun onAction(order: OrderSummary, action: String) {
        val activity = activity ?: return
        when (action) {
            OrderStatusEnum.ACTION_CANCEL -> {
                val dialog = AlertDialog.Builder(activity)
                    .setMessage(R.string.order_cancel_confirm)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.cancel, null)
                    .show()
                cancelDialog = dialog
                val orderId = order.orderId.toString()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(AllOrderClickListener(this, orderId, activity, 0))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(AllOrderClickListener(this, orderId, activity, 1))
            }
            OrderStatusEnum.ACTION_TRACK -> TrackListFunction1(this, order.orderId, orders.indexOf(order), 0)
                .invoke(ArrayList(order.packageListList.map { it.packageNo }))
            OrderStatusEnum.ACTION_RETURN -> ReturnOrExchangeApplyActivity.openActivity(activity, order.orderId)
            OrderStatusEnum.ACTION_PAY -> {
                PaymentActivity.openPaymentActivity(activity, order.orderId)
                OrderTrackHelper.orderList.clickToPay()
            }
            OrderStatusEnum.ACTION_REVIEW -> startActivity(WritePackageReviewActivity.getIntent(activity, WritePackageReviewActivity.WritePackageReviewParams(
                order.orderId.toString(), order.packageListList.firstOrNull()?.packageNo)))
            else -> OrderDetailActivityV2.openActivity(activity, OrderDetailActivityV2.OrderDetailParams(order.orderId))
        }
    }

    private var cancelDialog: AlertDialog? = null

    companion object {
        /** The dialog's button: it closes. */
        @JvmStatic
        fun dismissDialog(dialog: EzDialog): Any { dialog.dismiss(); return Unit }

        /** The recommended products under the orders: a two-column grid with gutters. */
        @JvmStatic
        fun createSpacing(viewType: Int): WaterfallItemSpacing? = WaterfallItemSpacing(outerHorizontal = getDp(12), innerHorizontal = getDp(4.5), bottom = getDp(9))

        /** A screen opened from the list (detail, pay, return) answered: the orders are loaded again. */
        @JvmStatic
        fun onActivityResultReceived(f: AllOrderFragment, result: ActivityResult) = f.reload()

        /** Action [action] of order [orderId] of the list tapped. */
        @JvmStatic
        fun onOrderAction(fragment: AllOrderFragment, orderId: String, action: String): Any {
            fragment.orders.firstOrNull { it.orderId.toString() == orderId }?.let { fragment.onAction(it, action) }
            return Unit
        }

        /** Order [orderId] of the list tapped: its detail opens. */
        @JvmStatic
        fun onOrderClick(fragment: AllOrderFragment, orderId: String, view: View) {
            val id = orderId.toLongOrNull() ?: return
            OrderDetailActivityV2.openActivity(fragment.activity ?: view.context, OrderDetailActivityV2.OrderDetailParams(id))
        }

        /** The orders of a tab came: shown when it is this tab. */
        @JvmStatic
        fun onOrderListLoaded(fragment: AllOrderFragment, type: OrderType, list: List<*>): Unit? =
            if (type.index == fragment.orderType.index) onOrdersLoaded(fragment, list.filterIsInstance<OrderSummary>()) else Unit

        /** A question about the orders confirmed: it closes and the tab loads again. */
        @JvmStatic
        fun onDialogConfirm(context: android.content.Context, fragment: AllOrderFragment, dialog: EzDialog): Unit? {
            dialog.dismiss()
            fragment.reload()
            return Unit
        }

        /** A recommended product went into the cart: the cart's message shows. */
        @JvmStatic
        fun handleAddCartEntity(fragment: AllOrderFragment, entity: ProductAddCartEntity?): Unit? {
            ProductAddCartEntity.toastMessage(entity)
            return Unit
        }

        private const val TYPE_KEY = "orderType"
        private const val KEYWORD_KEY = "keyword"
        const val PAGE_SIZE = 10

        @JvmStatic
        fun createViewModel(fragment: AllOrderFragment): OrderViewModel =
            ViewModelProvider(fragment.requireActivity(), StaticFunctionDispatcher(10).invoke() as ViewModelProvider.Factory)[OrderViewModel::class.java]

        /** The order screens' view model (OrderViewModel) is built by its no-argument constructor. */
        @JvmStatic
        fun createViewModelFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createOrderAdapter(fragment: AllOrderFragment): OrderListAdapter =
            (StaticFunctionDispatcher(18).invoke() as (List<OrderSummary>, (OrderSummary, String) -> Unit) -> OrderListAdapter)(fragment.orders) { order, action -> fragment.onAction(order, action) }

        /** Products to suggest below an empty list. */
        @JvmStatic
        fun createRecommendAdapter(fragment: AllOrderFragment) = OrderRecommendAdapter()

        @JvmStatic
        fun createLayoutManager(fragment: AllOrderFragment) = LinearLayoutManager(fragment.requireContext())

        @JvmStatic
        fun createLoadingDialog(fragment: AllOrderFragment) = LITBDialog.loading(fragment.requireContext())

        /** The row shown when the tab has no order (ListEmptyViewHolder: its words and the way back to shopping). */
        @JvmStatic
        fun createEmptyView(fragment: AllOrderFragment) = OrderEntity(OrderItemType.EMPTY)

        /** Shown below the last page, when every order of the tab is listed. */
        @JvmStatic
        fun createFooterView(fragment: AllOrderFragment) = TextView(fragment.requireContext()).apply {
            setText(R.string.load_no_more_items)
            visibility = View.GONE
        }

        /** The tab's banner (an advertisement): its text, opening its page when tapped. */
        @JvmStatic
        fun createHeaderView(fragment: AllOrderFragment) = TextView(fragment.requireContext()).apply {
            visibility = View.GONE
            setPadding(16, 16, 16, 16)
        }

        /** The order status id the tab lists (empty for every order). */
        @JvmStatic
        fun getOrderStatus(fragment: AllOrderFragment): String = fragment.orderType.status

        /** A page of orders came: the tab's orders narrowed to the keyword (got) are shown. */
        @JvmStatic
        fun onOrdersLoaded(fragment: AllOrderFragment, got: List<OrderSummary>): Unit? = fragment.run {
            loading = false
            AllOrderObserver(this, 0).onChanged(false)
            hasMore = fetched.size - page * PAGE_SIZE >= PAGE_SIZE
            page++
            orders.clear()
            orders.addAll(got)
            adapter.refreshRows(emptyRow)
            footerView?.visibility = if (!hasMore && orders.isNotEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onErrorMessage(fragment: AllOrderFragment, message: String): Unit? {
            fragment.loading = false
            AllOrderObserver(fragment, 0).onChanged(false)
            return onToastMessage(fragment, message)
        }

        @JvmStatic
        fun onToastMessage(fragment: AllOrderFragment, message: String): Unit? = ToastUtil.showToast(message)

        @JvmStatic
        fun onRecommendsLoaded(fragment: AllOrderFragment, products: List<HomeProductEntity>): Unit? = fragment.recommendAdapter.setProducts(products)

        @JvmStatic
        fun onLoadingStateChanged(fragment: AllOrderFragment, loading: Boolean) {
            if (!fragment.isAdded) return
            if (loading) fragment.loadingDialog.show() else if (fragment.loadingDialog.isShowing) fragment.loadingDialog.dismiss()
        }

        @JvmStatic
        fun onAdvertisementChanged(fragment: AllOrderFragment, ad: Advertisement.AdvertisementItem) {
            val header = fragment.headerView ?: return
            header.text = ad.ad_text
            header.visibility = if (ad.ad_text.isNullOrEmpty()) View.GONE else View.VISIBLE
            header.setOnClickListener { if (!ad.adUrl.isNullOrEmpty()) WebUrlManager.open(it.context, ad.adUrl) }
        }

        /** An order's packages (their numbers): one opens its tracking, several are offered to pick from. */
        @JvmStatic
        fun onTrackListLoaded(fragment: AllOrderFragment, orderId: Long, position: Int, packageNos: ArrayList<String>): Unit? {
            val activity = fragment.activity ?: return null
            if (packageNos.size <= 1) {
                return LogisticsActivity.openActivity(activity, LogisticsParams(orderId = orderId, packageNo = packageNos.firstOrNull().orEmpty()))
            }
            AlertDialog.Builder(activity)
                .setTitle(R.string.order_tracking_title)
                .setItems(packageNos.toTypedArray()) { _, which ->
                    LogisticsActivity.openActivity(activity, LogisticsParams(orderId = orderId, packageNo = packageNos[which]))
                }
                .show()
            return Unit
        }

        /** The cancel dialog's OK: the reasons to cancel the order (by id) are offered; the one picked goes with it. */
        @JvmStatic
        fun onPositiveButtonClick(fragment: AllOrderFragment, orderId: String, context: android.content.Context, view: View) {
            fragment.cancelDialog?.dismiss()
            val p = fragment.presenter ?: return
            val status = fragment.orders.firstOrNull { it.orderId.toString() == orderId }?.orderStatus.orEmpty()
            p.askCancelReason(orderId, OrderStatusEnum.of(status)?.code ?: 0)
        }

        @JvmStatic
        fun onNegativeButtonClick(fragment: AllOrderFragment, orderId: String, context: android.content.Context, view: View) {
            fragment.cancelDialog?.dismiss()
        }

        /** A product of a package: the order it belongs to opens. */
        @JvmStatic
        fun onPackageProductClick(pkg: PackageItem, fragment: AllOrderFragment, orderId: Long, product: ProductItem): Unit? {
            val activity = fragment.activity ?: return null
            return OrderDetailActivityV2.openActivity(activity, OrderDetailActivityV2.OrderDetailParams(orderId))
        }

        /** A product picked in a package's product dialog: the dialog closes and the product's order opens. */
        @JvmStatic
        fun onProductDialogResult(fragment: AllOrderFragment, orderId: Long, pkg: PackageItem, product: ProductItem, dialog: EzDialog): Unit? {
            dialog.dismiss()
            return AllOrderPackageFunction0(pkg, fragment, orderId, product).invoke() as Unit?
        }

        /** Loads the tab again, after an order of it changed. */
        @JvmStatic
        fun postRefresh(fragment: AllOrderFragment) = fragment.reload()

        /** Pulled to refresh: the list loads again from its first page. */
        @JvmStatic
        fun onSwipeRefresh(fragment: AllOrderFragment) = fragment.reload()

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
